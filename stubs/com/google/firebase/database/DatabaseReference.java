// Stand-in for Firebase Realtime Database's DatabaseReference: one path in the in-process store.
package com.google.firebase.database;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(database, path + "/" + key);
    }

    public void setValue(Object value) {
        database.values.put(path, value);
    }

    /** A value stands at this path when it is stored there or under it. */
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        boolean exists = false;
        for (String stored : database.values.keySet()) {
            exists |= stored.equals(path) || stored.startsWith(path + "/");
        }
        listener.onDataChange(new DataSnapshot(exists));
    }
}
