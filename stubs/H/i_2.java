// Stand-in for androidx AlertDialog.Builder: its params (d) and create() (a()).
package H;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import e.b_2;

public final class i_2 {
    public final Object d;

    public i_2(Context context) {
        this.d = new b_2(context);
    }

    public Dialog a() {
        b_2 params = (b_2) d;
        return new AlertDialog.Builder(params.context)
                .setMessage(params.f)
                .setPositiveButton(params.g, params.h)
                .setNegativeButton(params.i, params.j)
                .create();
    }
}
