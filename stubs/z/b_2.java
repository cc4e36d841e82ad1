// Stand-in for androidx ActivityCompat's API 23 part (z.b_2).
package z;

import android.app.Activity;

public final class b_2 {
    /** shouldShowRequestPermissionRationale. */
    public static boolean c(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
