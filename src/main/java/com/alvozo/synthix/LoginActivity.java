/*
 * Runs the Google sign-in screen. onCreate first reads every entry of userinfo_prefs; when
 * user_id, email and a true isLoggedIn are all stored, it opens MainActivity and finishes.
 * Otherwise it asks for calendar access, builds sign-in options from the defaults plus the email
 * scope, and hands the resulting client to the sign-in button's listener. Results under request
 * code 100 become either an account or an ApiException. An account's profile fields go into a
 * UserProfileRequest on the shared Volley queue, while a failure puts the sign-in button back. A
 * denied calendar request opens a dialog with retry and settings choices.
 */
package com.alvozo.synthix;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dispatch2.TaggedHolder;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.RequestQueue;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.wallpaper.ApiUrls;
import app.wallpaper.LoginClickListener;
import app.wallpaper.PermissionDialogListener;
import app.wallpaper.UserProfileRequest;

public class LoginActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG;
    public ImageView logoImage;
    public Button signInButton;
    public SharedPreferences userPrefs;
    /**
     * Entries of userinfo_prefs as read in onCreate; onActivityResult takes the stored user id
     * from this map rather than from the preferences.
     */
    public Map userInfo;
    public ProgressBar progressBar;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.userPrefs = getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE);

        this.progressBar = this.findViewById(R.id.login_progress);
        this.signInButton = this.findViewById(R.id.sign_in_button);
        this.logoImage = this.findViewById(R.id.logo_image);
        this.userInfo = this.userPrefs.getAll();

        // All three keys must be present before isLoggedIn is even checked. If they are present
        // but isLoggedIn is false, neither the redirect nor the log line runs, and the login
        // screen is simply shown.
        if (!this.userInfo.isEmpty() && this.userInfo.containsKey("user_id") && this.userInfo.containsKey("email") && this.userInfo.containsKey("isLoggedIn")) {
            if (this.userPrefs.getBoolean("isLoggedIn", false)) {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing removes this screen from the back stack, so Back from MainActivity
                // does not return to login.
                this.finish();
            }
        } else {
            Log.d("LoginActivity", "User not logged in, proceeding with login.");
        }

        this.logoImage.setVisibility(View.VISIBLE);
        this.logoImage.setImageDrawable(this.getResources().getDrawable(R.drawable.logo));
        // If either permission is missing, both are requested together under code 255, the code
        // onRequestPermissionsResult matches.
        if (ContextCompat.checkSelfPermission(this, "android.permission.READ_CALENDAR") != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, "android.permission.WRITE_CALENDAR") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR"}, 255);
        }
        // Sign-in options are built from the default options with an extra scope added.
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(defaultOptions);
        // The scopes are copied into a new set, so adding to it leaves the shared DEFAULT_SIGN_IN
        // options untouched.
        HashSet scopes = new HashSet<>(defaultOptions.scopes);
        boolean idTokenRequested = defaultOptions.idTokenRequested;
        String serverClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String hostedDomain = defaultOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.extensionMap(defaultOptions.extensions);
        String logSessionId = defaultOptions.logSessionId;
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // When both the games scope and its lite form are present, only the lite one is dropped.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
            Scope conflictingScope = GoogleSignInOptions.SCOPE_GAMES_LITE;
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope);
            }
        }
        // The email scope was just added, so scopes is never empty here and the condition reduces
        // to whether the defaults request an ID token.
        if (idTokenRequested && (account == null || !scopes.isEmpty())) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        // Every field except the scope list is passed through from the defaults, so the new
        // options differ from DEFAULT_SIGN_IN only in their scopes.
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions(3, new ArrayList<>(scopes), account, idTokenRequested,
                defaultOptions.serverAuthCodeRequested, defaultOptions.forceCodeForRefreshToken, serverClientId, hostedDomain, extensions, logSessionId));
        this.signInButton.setOnClickListener(new LoginClickListener(this, signInClient, 0));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            Status fallbackStatus = Status.RESULT_INTERNAL_ERROR;
            GoogleSignInResult signInResult;
            // The result is rebuilt from the intent extras: no intent gives an internal error, and
            // a present account counts as success whatever status is stored. No account with no
            // status also falls back to the internal error.
            if (data == null) {
                signInResult = new GoogleSignInResult(null, fallbackStatus);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                if (signedInAccount != null) {
                    signInResult = new GoogleSignInResult(signedInAccount, Status.RESULT_SUCCESS);
                } else {
                    if (status == null) {
                        status = fallbackStatus;
                    }
                    signInResult = new GoogleSignInResult(null, status);
                }
            }

            Status resultStatus = signInResult.getStatus();
            Task accountTask;
            // Success needs a status code of zero or less and an account; anything else becomes a
            // failed task. That task carries a ResolvableApiException when the status holds a
            // resolution. getResult rethrows it as an ApiException, so every failure ends in the
            // catch below.
            if (resultStatus.getStatusCode() <= 0 && signInResult.getSignInAccount() != null) {
                accountTask = Tasks.forResult(signInResult.getSignInAccount());
            } else {
                Exception error = resultStatus.getResolution() != null ? new ResolvableApiException(resultStatus) : new ApiException(resultStatus);
                accountTask = Tasks.forException(error);
            }

            try {
                GoogleSignInAccount account = (GoogleSignInAccount) accountTask.getResult(ApiException.class);
                String displayName = account.getDisplayName();
                String email = account.getEmail();
                String gid = account.getId();
                Uri photourl = account.getPhotoUrl();
                // A missing photo, given name or family name is sent as the text NA, so these
                // three never go out as null.
                String photo = photourl != null ? photourl.toString() : "NA";
                String fname = account.getGivenName() != null ? account.getGivenName() : "NA";
                String lname = account.getFamilyName() != null ? account.getFamilyName() : "NA";
                // userId stays 0 when no stored id exists; both branches then send the same
                // request, differing only in that id.
                int userId = 0;
                if (!this.userInfo.isEmpty() && this.userInfo.containsKey("user_id")) {
                    // MainActivity stores user_id with putInt, so the map value is an Integer and
                    // the cast unboxes it.
                    userId = (int) this.userInfo.get("user_id");
                    RequestQueue queue = util.AppUtils.getRequestQueue(this);
                    UserProfileRequest profileRequest = new UserProfileRequest(ApiUrls.googleLoginUrl, new J0.GoogleLoginCallback(this, displayName, email, gid, photo, fname, lname), new TaggedHolder((Object) this, 22), gid, displayName, email, photo, fname, lname, userId);
                    queue.add(profileRequest);
                } else {
                    RequestQueue queue = util.AppUtils.getRequestQueue(this);
                    UserProfileRequest profileRequest = new UserProfileRequest(ApiUrls.googleLoginUrl, new J0.GoogleLoginCallback(this, displayName, email, gid, photo, fname, lname), new TaggedHolder((Object) this, 22), gid, displayName, email, photo, fname, lname, userId);
                    queue.add(profileRequest);
                }
            } catch (ApiException apiException) {
                // Every sign-in failure lands here: the status code is logged, a toast is shown,
                // and the screen returns to its sign-in state so the button can be pressed again.
                Log.w("GOOGLE", "signInResult:failed code=" + apiException.getStatusCode());
                Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
                this.progressBar.setVisibility(View.GONE);
                this.signInButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is READ_CALENDAR because it is first in the
        // requested array. A denial of WRITE_CALENDAR alone shows no dialog, and an empty result
        // array, as on a cancelled request, is ignored.
        if (requestCode == 255 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            AlertController.AlertParams dialogParams = dialogBuilder.P;
            dialogParams.mMessage = "This app requires calendar permission";
            PermissionDialogListener retryListener = new PermissionDialogListener(this, 0);
            dialogParams.mPositiveButtonText = "Try again";
            dialogParams.mPositiveButtonListener = retryListener;
            PermissionDialogListener settingsListener = new PermissionDialogListener(this, 1);
            dialogParams.mNegativeButtonText = "Settings";
            dialogParams.mNegativeButtonListener = settingsListener;
            dialogBuilder.create().show();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
