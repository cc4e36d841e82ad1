// Stand-in for androidx ComponentActivity: only the members this app calls.
package androidx.activity;

import android.app.Activity;

public class ComponentActivity extends Activity {
    /** The back-press fallback of the back dispatcher: the platform's own back handling. */
    public static void callSuperOnBackPressed(ComponentActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
