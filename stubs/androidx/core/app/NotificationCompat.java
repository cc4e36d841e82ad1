// Stand-in for androidx NotificationCompat: only the members this app calls.
package androidx.core.app;

import android.app.Notification;
import android.content.Context;

public final class NotificationCompat {
    public static final int PRIORITY_HIGH = 1;

    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        private final Context mContext;
        private final String mChannelId;
        /** The notification being built; its icon and flags are set directly. */
        public final Notification mNotification = new Notification();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public int mPriority;

        public Builder(Context context, String channelId) {
            this.mContext = context;
            this.mChannelId = channelId;
        }

        /** Cuts an over-long text to the length a notification keeps. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public void setAutoCancel(boolean autoCancel) {
            if (autoCancel) {
                mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
            } else {
                mNotification.flags &= ~Notification.FLAG_AUTO_CANCEL;
            }
        }

        /** Builds the notification on the channel. */
        public Notification build() {
            // Only the icon and the auto-cancel flag carry over from mNotification;
            // NotificationCompat keeps its other flags too.
            return new Notification.Builder(mContext, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setContentTitle(mContentTitle)
                    .setContentText(mContentText)
                    .setPriority(mPriority)
                    .setAutoCancel((mNotification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                    .build();
        }
    }
}
