package com.syrorex.catchphrase.services;

import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFMService", "FCM Message Id: " + remoteMessage.getMessageId());
        Log.d("MyFMService", "FCM Notification Message: " + remoteMessage.getNotification());
        Log.d("MyFMService", "FCM Data Message: " + remoteMessage.getData());
        // The notification title and body come from remoteMessage.getNotification(), and the data map
        // comes from getData(). A data-only message has no notification part and shows nothing.
        if (remoteMessage.getNotification() != null)
            showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getData());
    }

    public void showNotification(String title, String body, Map<String, String> data) {
        Intent intent = new Intent(this, HomeActivity.class);
        // Only the "link" entry of the data map reaches HomeActivity; other keys are dropped.
        if (data.containsKey("link")) {
            intent.putExtra("link", data.get("link"));
        }
        // NEW_TASK is required to start an activity from a service; CLEAR_TASK makes HomeActivity
        // the new root of that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so the newest link
        // replaces the extras of any earlier notification.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The channel id comes from R.string.notification_channel, and the channel must exist on
        // Android 8 and later.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, getResources().getString(R.string.notification_channel));
        notification.setContentTitle(title);
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setAutoCancel(true);
        notification.setContentText(body);
        notification.setContentIntent(pendingIntent);
        // The fixed id 999 makes each message replace the previous notification instead of
        // stacking.
        NotificationManagerCompat.from(this).notify(999, notification.build());
    }
}
