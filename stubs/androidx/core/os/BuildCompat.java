// Stand-in for androidx BuildCompat: only the members this app calls.
package androidx.core.os;

import android.os.Build;

public final class BuildCompat {
    private BuildCompat() {
    }

    /** True on API 33 (Android 13) and later. */
    public static boolean isAtLeastT() {
        // Preview builds are not counted, where androidx also accepts an API 32 Tiramisu preview.
        return Build.VERSION.SDK_INT >= 33;
    }
}
