// Stand-in for merged library statics: GoogleSignIn.getClient, Tasks.forResult/forException.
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
}
