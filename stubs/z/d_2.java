// Stand-in for androidx ActivityCompat (z.d_2): the permission request.
package z;

import android.app.Activity;

public final class d_2 {
    /** requestPermissions: the answer comes back to the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
