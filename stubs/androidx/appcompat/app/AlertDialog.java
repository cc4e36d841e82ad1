// Stand-in for androidx AlertDialog: only its Builder, which makes a platform alert dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public final class AlertDialog {
    public static final class Builder {
        public final AlertController.AlertParams P;

        public Builder(Context context) {
            this.P = new AlertController.AlertParams(context);
        }

        /**
         * Returns a platform dialog, whereas appcompat's Builder returns its own AlertDialog.
         */
        public Dialog create() {
            return new android.app.AlertDialog.Builder(P.mContext)
                    .setMessage(P.mMessage)
                    .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                    .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                    .create();
        }
    }
}
