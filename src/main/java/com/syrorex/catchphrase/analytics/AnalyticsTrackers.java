/*
 * Keeps one process-wide instance that hands out Google Analytics trackers keyed by Target, each
 * built on first request. initialize must run before getInstance, which returns null until then;
 * calling initialize again replaces the instance and drops its trackers.
 */
package com.syrorex.catchphrase.analytics;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

/**
 * Holds one Google Analytics tracker per target, made on the first get and handed back on every
 * later one.
 */
public final class AnalyticsTrackers {

    public enum Target {
        APP
    }

    private static AnalyticsTrackers instance;

    private final Context context;
    private final Map<Target, Tracker> trackers = new EnumMap<>(Target.class);

    private AnalyticsTrackers(Context context) {
        // The application context is kept, so the instance holds on to no activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized void initialize(Context context) {
        instance = new AnalyticsTrackers(context);
    }

    public static synchronized AnalyticsTrackers getInstance() {
        return instance;
    }

    public synchronized Tracker get(Target target) {
        if (!trackers.containsKey(target)) {
            // The target's name, "APP" for the only target, is passed to newTracker. The method is
            // synchronized, so two threads never build two trackers for one target.
            trackers.put(target, GoogleAnalytics.getInstance(context).newTracker(target.name()));
        }
        return trackers.get(target);
    }
}
