package com.alvozo.synthix;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.BaseBundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

public class AppFirebaseService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
         // The channel must exist before posting to "default_channel" below on Android 8 and
         // later; creating it again with the same id does not duplicate it.
         NotificationChannel channel = new NotificationChannel
                 ("default_channel", "Default Channel",
                         NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Default notification channel");

        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages with a notification payload are shown; the data map below is built either
        // way.
        if (remoteMessage.getNotification() != null) {
            String title = remoteMessage.getNotification().getTitle();
            String message = remoteMessage.getNotification().getBody();

            // Generate a unique ID for each notification message
            int id = (int) System.currentTimeMillis();

            // Manually show the notification
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "default_channel");
            builder.mNotification.icon = R.drawable.mail_m3_icon;
            builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
            builder.mContentText = NotificationCompat.Builder.limitCharSequenceLength(message);
            builder.mPriority = NotificationCompat.PRIORITY_HIGH;
            // Passes true to the builder's setAutoCancel() before build() makes the notification for posting.
            builder.setAutoCancel(true);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.notify(id, builder.build());
            }
        }

        // Build the data map from the raw bundle, skipping reserved keys
        if (remoteMessage.data == null) {
            // Built only while data is null; e.g. keys "google.sent_time" and "from" are left out,
            // while "title" is kept.
            ArrayMap filteredData = new ArrayMap();
            BaseBundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Non-string values are dropped, so the map holds only string values.
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        filteredData.put(key, stringValue);
                    }
                }
            }
            // Stored on the message, so a later call finds data set and reuses this map.
            remoteMessage.data = filteredData;
        }
    }

}
