/*
 * Closes the update dialog and stores the opposite of the checkbox in show_update_dialog, so a
 * checked box turns the dialog off for later launches.
 */
package app.wallpaper;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import com.alvozo.synthix.MainActivity;

public final class UpdateDialogClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Dialog dialog;
    public final MainActivity activity;

    public UpdateDialogClickListener(final MainActivity activity, final Dialog dialog, final CheckBox checkBox) {
        this.activity = activity;
        this.dialog = dialog;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.dismiss();
        if (this.checkBox.isChecked()) {
            // apply writes in the background, so the new value is in appPrefs at once but reaches
            // disk later.
            this.activity.appPrefs.edit().putBoolean("show_update_dialog", false).apply();
        } else {
            this.activity.appPrefs.edit().putBoolean("show_update_dialog", true).apply();
        }
    }
}
