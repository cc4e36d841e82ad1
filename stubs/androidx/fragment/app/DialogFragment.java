// Stand-in for androidx DialogFragment: only the members this app calls.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class DialogFragment {
    /** Told when the dialog is dismissed. */
    public DialogInterface.OnDismissListener mOnDismissListener;
    public Dialog mDialog;
}
