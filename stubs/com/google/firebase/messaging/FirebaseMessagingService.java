package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.RemoteMessage;

/**
 * Stand-in for Firebase Cloud Messaging's receiving service (a push service, not rebuilt here).
 * A push arrives as the intent that starts the service (action com.google.firebase.MESSAGING_EVENT
 * in the manifest); its extras are handed to onMessageReceived as the message data.
 */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
