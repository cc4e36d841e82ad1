// Stand-in for the Play services sign-in intent helper: its logger and the sign-in screen's intent.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.logging.Logger;

import java.util.ArrayList;

public final class GoogleSignInCommon {
    public static final Logger logger = new Logger("GoogleSignInCommon");

    /** The intent that opens the sign-in screen in this app's package, naming the scopes asked for. */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        // Play services passes the whole sign-in configuration, not just scopes.
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        ArrayList<String> scopes = new ArrayList<>();
        for (Object scope : options.scopes) {
            scopes.add(scope.toString());
        }
        intent.putStringArrayListExtra("scopes", scopes);
        return intent;
    }
}
