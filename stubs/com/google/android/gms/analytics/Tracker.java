// Stand-in for Google Analytics' Tracker: keeps every hit it is sent, logs it, sends nothing.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tracker {
    public final List<Map<String, String>> hits = new ArrayList<>();
    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    /**
     * This version only keeps and logs the hit, while Google Analytics sends it.
     */
    public void send(Map<String, String> hit) {
        hits.add(hit);
        Log.d("Tracker", trackingId + " " + hit);
    }
}
