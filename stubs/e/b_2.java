// Stand-in for androidx AlertController.AlertParams: what a dialog builder collects.
package e;

import android.content.Context;
import android.content.DialogInterface;

public final class b_2 {
    public final Context context;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;

    public b_2(Context context) {
        this.context = context;
    }
}
