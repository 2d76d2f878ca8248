/*
 * Application subclass that keeps itself in a static field, sets up the analytics trackers at
 * start, and on Android 8 or later creates the notification channel. trackEvent sends one
 * category, action and label event through the APP tracker. It depends on onCreate having run,
 * since getInstance returns null until then.
 */
package com.syrorex.catchphrase.analytics;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.syrorex.catchphrase.R;

public class MyApplication extends Application {
    private static MyApplication instance;

    public static synchronized MyApplication getInstance() {
        return instance;
    }

    public synchronized Tracker getTracker() {
        return AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
    }

    /**
     * Each call builds a fresh event hit from the three strings unchanged and sends it at once.
     */
    public void trackEvent(String category, String action, String label) {
        Tracker tracker = getTracker();
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setCategory(category);
        eventBuilder.setAction(action);
        eventBuilder.setLabel(label);
        tracker.send(eventBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AnalyticsTrackers.initialize(this);
        // Its result is discarded; the call only fetches the APP tracker once at start.
        AnalyticsTrackers.getInstance().get(AnalyticsTrackers.Target.APP);
        // Notifications of MyFirebaseMessagingService post to this channel, which Android 8 and
        // later need.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.notification_channel),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }
}
