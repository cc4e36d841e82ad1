/*
 * Handles two unrelated clicks, and payload means something different in each. In mode 0 the owner
 * must be a LoginActivity and payload a GoogleSignInClient: once the device is online, a Google
 * sign-in intent is started for result code 100. In any other mode the owner must be a
 * MainActivity and payload a Dialog: a fixed download page is opened in a viewer and the dialog is
 * dismissed. A mismatched owner or payload type fails with a ClassCastException.
 */
package app.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInCommon;
import com.alvozo.synthix.LoginActivity;
import com.alvozo.synthix.MainActivity;

public final class LoginClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final Object payload;
    public final int mode;

    public LoginClickListener(AppCompatActivity owner, Object payload, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0:
                final LoginActivity loginActivity = (LoginActivity) owner;
                boolean connected;
                try {
                    // "connectivity" is the ConnectivityManager service name. The device counts as
                    // online only if an active network exists and is both available and connected;
                    // any exception counts as offline.
                    final NetworkInfo activeNetworkInfo = ((ConnectivityManager) loginActivity.getApplicationContext()
                            .getSystemService("connectivity")).getActiveNetworkInfo();
                    connected = activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected();
                } catch (Exception exception) {
                    connected = false;
                }
                if (connected) {
                    // The spinner replaces the sign-in button before the intent starts; this
                    // method does not restore them.
                    loginActivity.progressBar.setVisibility(View.VISIBLE);
                    loginActivity.signInButton.setVisibility(View.GONE);
                    final GoogleSignInClient signInClient = (GoogleSignInClient)payload;
                    final int implementation = signInClient.getSignInImplementation();
                    if (implementation == 0) {
                        throw null;
                    }
                    // The value is shifted down by one before matching. Example: 3 gives case 2
                    // (the APPAUTH_SIGN_IN action), 4 gives case 3 (the plain intent), and 1, 2 or
                    // anything above 4 takes the default (the NO_IMPL action).
                    switch (implementation - 1) {
                        default: {
                            final Context context = signInClient.getApplicationContext();
                            GoogleSignInCommon.logger.d("getNoImplementationSignInIntent()", new Object[0]);
                            final Intent intent = GoogleSignInCommon.getSignInIntent(context, signInClient.getApiOptions());
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                            // The sign-in result returns to LoginActivity's onActivityResult with
                            // request code 100, the same code as in the other two cases.
                            loginActivity.startActivityForResult(intent, 100);
                            return;
                        }
                        case 2: {
                            final Context context = signInClient.getApplicationContext();
                            GoogleSignInCommon.logger.d("getFallbackSignInIntent()", new Object[0]);
                            final Intent intent = GoogleSignInCommon.getSignInIntent(context, signInClient.getApiOptions());
                            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            loginActivity.startActivityForResult(intent, 100);
                            return;
                        }
                        case 3: {
                            final Intent intent = GoogleSignInCommon.getSignInIntent(signInClient.getApplicationContext(), signInClient.getApiOptions());
                            loginActivity.startActivityForResult(intent, 100);
                            return;
                        }
                    }
                } else {
                    Toast.makeText(loginActivity.getApplicationContext(), "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                // The viewer is started from the MainActivity before the dialog is dismissed.
                final Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://downloads.example/app"));
                ((MainActivity)this.owner).startActivity(viewIntent);
                ((Dialog)this.payload).dismiss();
                break;
        }
    }
}
