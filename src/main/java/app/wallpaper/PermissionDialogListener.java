/*
 * Handles a button on a dialog shown by LoginActivity. Mode 0 asks for both calendar permissions
 * with request code 255, and any other mode opens this app's system settings page. The button
 * index which is not used.
 */
package app.wallpaper;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alvozo.synthix.LoginActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final LoginActivity activity;
    public final int mode;

    public PermissionDialogListener(LoginActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final LoginActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int defaultFlag = LoginActivity.DEFAULT_FLAG;
                // 0 is the granted value, and the request is made only when both permissions are
                // missing. Example: read denied but write granted leads to no request at all.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_CALENDAR") != 0) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_CALENDAR") != 0) {
                        ActivityCompat.requestPermissions(activity, new String[] { "android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR" }, 255);
                    }
                    break;
                }
                break;
            default:
                final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory("android.intent.category.DEFAULT");
                // The "package:" URI points the settings screen at this app's own details page.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                activity.startActivity(intent);
                break;
        }
    }
}
