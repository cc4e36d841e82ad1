// Stand-in for androidx NotificationCompat.Builder: only the members this app calls.
package z;

import android.app.Notification;
import android.content.Context;

public final class r_2 {
    private static final int MAX_LENGTH = 5 * 1024;

    private final Context context;
    private final String channelId;
    /** The notification being built; its icon and flags are set directly. */
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public int j;

    public r_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Cuts an over-long text to the length a notification keeps. */
    public static CharSequence b(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }

    /** Sets or clears auto-cancel. */
    public void c(boolean autoCancel) {
        if (autoCancel) {
            s.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            s.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    /** Builds the notification on the channel. */
    public Notification a() {
        return new Notification.Builder(context, channelId)
                .setSmallIcon(s.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setPriority(j)
                .setAutoCancel((s.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .build();
    }
}
