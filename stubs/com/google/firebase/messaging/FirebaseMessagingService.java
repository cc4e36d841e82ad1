// Stand-in for Firebase's FirebaseMessagingService: only the members this app calls.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/** A service that hands each delivered push message (the start intent's extras) to onMessageReceived(message). */
public abstract class FirebaseMessagingService extends Service {

    /** The message callback. */
    public abstract void onMessageReceived(RemoteMessage message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            // This runs on the main thread, unlike Firebase, which calls onMessageReceived on a
            // background thread.
            onMessageReceived(new RemoteMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
