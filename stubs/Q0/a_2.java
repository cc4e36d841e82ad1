// Stand-in for merged statics: m = kotlin ResultKt.createFailure, z = androidx BuildCompat.isAtLeastT.
package Q0;

import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    /** kotlin Result.Failure: the failed outcome of a result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static Object m(Throwable exception) {
        return new Failure(exception);
    }

    /** True on API 33 (Android 13) and later. */
    public static boolean z() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
