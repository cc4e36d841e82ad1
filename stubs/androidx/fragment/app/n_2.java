// Stand-in for androidx DialogFragment: only the members this app calls.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;

public class n_2 {
    /** mOnDismissListener: told when the dialog is dismissed. */
    public DialogInterface.OnDismissListener a0;
    /** mDialog. */
    public Dialog i0;
}
