// Stand-in for the Unity ads main-thread runner: only the members this app calls.
package threads;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private MainThread() {
    }

    /** Posts the work to the main thread's looper. */
    public static void run(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
