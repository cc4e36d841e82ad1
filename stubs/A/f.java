// Stand-in for androidx ContextCompat (A.f): the permission check.
package A;

import android.content.Context;
import android.os.Process;

public final class f {
    /** checkSelfPermission: 0 when granted, -1 when not. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
