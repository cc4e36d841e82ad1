// Stand-in for Play services GoogleSignInClient: the context and options a sign-in intent is built from, and the sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Context;

import tasks.PendingTask;

public final class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;
    /** Whether this client has signed the user out of the sign-in service. */
    public boolean signedOut;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Context getApplicationContext() {
        return context;
    }

    public GoogleSignInOptions getApiOptions() {
        return options;
    }

    /**
     * Which sign-in implementation serves this client: 4 is the sign-in screen itself (the
     * stand-in always has one), 3 the browser fallback, 1 and 2 none.
     */
    public int getSignInImplementation() {
        return context == null ? 1 : 4;
    }

    /** Forgets the account and reports done. */
    public PendingTask signOut() {
        // Finishes at once; the Play services call finishes asynchronously.
        PendingTask task = new PendingTask();
        signedOut = true;
        task.setResult(null);
        return task;
    }
}
