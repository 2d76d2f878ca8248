package com.syrorex.catchphrase.analytics;

import android.app.Application;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.e_2;

public class MyApplication extends Application {
    /**
     * Stays null until onCreate runs, so getInstance must not be used before the application is
     * created.
     */
    private static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    /**
     * Relies on the trackers set up in onCreate; each call fetches the APP tracker again.
     */
    public void trackEvent(String category, String action, String label) {
        Tracker tracker = getTracker();
        e_2 eventBuilder = new e_2();
        eventBuilder.b(category);
        eventBuilder.a(action);
        eventBuilder.c(label);
        tracker.a(eventBuilder.a());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AnalyticsTrackers.initialize(this);
        // The returned tracker is not kept.
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }
}
