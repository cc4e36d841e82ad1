// Stand-in for Firebase's RemoteMessage: only the members this app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Map;

/** A push message over its raw bundle; the notification part comes from the "gcm.n.*" keys. */
public final class RemoteMessage {
    public final Bundle bundle;
    public Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The notification part, or null when the message carries none. */
    public Notification getNotification() {
        if (notification == null && (bundle.containsKey("gcm.n.title") || bundle.containsKey("gcm.n.body"))) {
            notification = new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
        }
        return notification;
    }

    /** The notification part. */
    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
