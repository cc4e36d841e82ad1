// Stand-in for androidx ComponentActivity: only the members this app calls.
package androidx.activity;

import android.app.Activity;

public class l_2 extends Activity {
    /** The back-press fallback of the back dispatcher: the platform's own back handling. */
    public static void o(l_2 activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
