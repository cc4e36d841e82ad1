// Stand-in for merged library statics: GoogleSignIn.getClient, Tasks.forResult/forException (and the coroutine helpers below).
package t3;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import tasks.PendingTask;

public final class b_2 {
    /** The sign-in client for an activity and its options. */
    public static D0.a_2 C(Activity activity, GoogleSignInOptions options) {
        return new D0.a_2(activity, options);
    }

    /** A task already finished with this result. */
    public static PendingTask A(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }

    /** A task already failed with this exception. */
    public static PendingTask z(Exception error) {
        PendingTask task = new PendingTask();
        task.setException(error);
        return task;
    }

    /** CoroutineContext.Element.plus: element + context, context's elements replacing element under the same key. */
    public static M2.i_2 k0(M2.g element, M2.i_2 context) {
        return M2.CombinedContext.plus(element, context);
    }

    /** kotlin addSuppressed: attaches suppressed to exception, never to itself. */
    public static void a(Throwable exception, Throwable suppressed) {
        if (exception != suppressed) {
            exception.addSuppressed(suppressed);
        }
    }
}
