// Stand-in for the Play services sign-in client's sign-out: forgets the account and reports done.
package auth;

import android.content.Context;

import tasks.PendingTask;

public final class AccountClient {
    public final Context context;
    /** Whether this client has signed the user out of the sign-in service. */
    public boolean signedOut;

    public AccountClient(Context context) {
        this.context = context;
    }

    public PendingTask runRequest() {
        PendingTask task = new PendingTask();
        signedOut = true;
        task.setResult(null);
        return task;
    }
}
