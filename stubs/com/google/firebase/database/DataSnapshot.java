// Stand-in for Firebase Realtime Database's DataSnapshot: whether a value stands at a path.
package com.google.firebase.database;

public class DataSnapshot {
    private final boolean exists;

    DataSnapshot(boolean exists) {
        this.exists = exists;
    }

    public boolean exists() {
        return exists;
    }
}
