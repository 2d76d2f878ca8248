// Stand-in for Firebase Cloud Messaging's service, which is not served here: a plain Android Service
// whose onMessageReceived is called with each message, as the messaging server would deliver it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
