// Stand-in for Firebase Analytics, which is not served here: keeps the events it is given in this
// process, logs them, and sends nothing anywhere.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String CONTENT_TYPE = "content_type";
    }

    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /**
     * This version only records and logs the event, while Firebase Analytics uploads it.
     */
    public void logEvent(String name, Bundle params) {
        events.add(Pair.create(name, params));
        Log.d("FirebaseAnalytics", name + " " + params);
    }
}
