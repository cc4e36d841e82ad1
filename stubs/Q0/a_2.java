// Stand-in for merged statics: z = androidx BuildCompat.isAtLeastT.
package Q0;

import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    /** True on API 33 (Android 13) and later. */
    public static boolean z() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
