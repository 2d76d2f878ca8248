/*
 * Feeds messages straight to MyFirebaseMessagingService.onMessageReceived and checks the
 * notification it posts under id 999 on the app's channel. deliverAndTap then builds HomeActivity
 * from that notification's content intent, as a tap on it would. HomeActivity must start a view of
 * the message's link when the data has one and start nothing otherwise. A message with neither
 * title nor body has no notification part and must post nothing.
 */
package com.syrorex.catchphrase.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.syrorex.catchphrase.R;
import com.syrorex.catchphrase.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Delivers the message as the messaging server would, then opens the posted notification. */
    static HomeActivity deliverAndTap(Map<String, String> data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage("m1", "New deck", "Marvel is in the store", data));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(service.getString(R.string.notification_channel)));
        // getNotification(999) gives null when nothing was posted with that id, which the
        // data-only test relies on.
        Notification notification = shadowOf(manager).getNotification(999);
        assertEquals("New deck", shadowOf(notification).getContentTitle());
        assertEquals("Marvel is in the store", shadowOf(notification).getContentText());

        // getSavedIntent gives the intent wrapped in the PendingIntent, so HomeActivity receives
        // the same extras as on a real tap.
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, opened).setup().get();
    }

    @Test
    public void messageWithLinkOpensTheLinkFromHome() {
        HomeActivity home = deliverAndTap(Map.of("link", "https://news.example/marvel"));
        assertEquals("https://news.example/marvel", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void messageWithoutLinkOpensHomeAlone() {
        HomeActivity home = deliverAndTap(Map.of());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A null title and body make RemoteMessage drop its notification part.
        service.onMessageReceived(new RemoteMessage("m2", null, null, Map.of("link", "https://news.example/marvel")));
        assertNull(shadowOf(service.getSystemService(NotificationManager.class)).getNotification(999));
    }
}
