// Stand-in for Firebase's RemoteMessage: only the members this app calls.
package i2;

import android.os.Bundle;

import java.util.Map;

/** A push message over its raw bundle; the notification part comes from the "gcm.n.*" keys. */
public final class v_2 {
    public final Bundle c_2;
    public Map<String, String> d;
    private Notification notification;

    public v_2(Bundle bundle) {
        this.c_2 = bundle;
    }

    /** The notification part (getNotification), or null when the message carries none. */
    public Notification b() {
        if (notification == null && (c_2.containsKey("gcm.n.title") || c_2.containsKey("gcm.n.body"))) {
            notification = new Notification(c_2.getString("gcm.n.title"), c_2.getString("gcm.n.body"));
        }
        return notification;
    }

    /** The notification part: a = title, b = body. */
    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
