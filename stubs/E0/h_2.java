// Stand-in for the Play services sign-in intent helper: its logger and the sign-in screen's intent.
package E0;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.ArrayList;

public final class h_2 {
    public static final B.d_2 a = new B.d_2("GoogleSignInCommon");

    /** The intent that opens the sign-in screen in this app's package, naming the scopes asked for. */
    public static Intent a(Context context, GoogleSignInOptions options) {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage(context.getPackageName());
        ArrayList<String> scopes = new ArrayList<>();
        for (Object scope : options.d) {
            scopes.add(scope.toString());
        }
        intent.putStringArrayListExtra("scopes", scopes);
        return intent;
    }
}
