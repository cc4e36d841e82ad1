/*
 * Handles the server's answer to a Google sign-in. The constructor keeps the login screen and the
 * profile fields that were sent, and onResponse parses the reply body once. A success writes those
 * fields to the screen's userPrefs and replaces the login screen with the main screen. A failure
 * only touches the screen's toast, progressBar and signInButton.
 */
package J0;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.LoginActivity;
import com.alvozo.synthix.MainActivity;

import http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the google_login reply: on success the user is kept in userinfo_prefs with the profile
 * that was sent and the main screen opens; an error reply is shown and the button comes back.
 */
public final class GoogleLoginCallback implements ResponseListener {
    /**
     * Cast to LoginActivity in onResponse, so any other owner throws ClassCastException there.
     */
    public final Object owner;
    /**
     * These six values are stored exactly as passed; passing null to putString removes that key
     * instead of storing it.
     */
    public final String displayName;
    public final String email;
    public final String googleId;
    public final String photo;
    public final String firstName;
    public final String lastName;

    public GoogleLoginCallback(Object owner, String displayName, String email, String googleId, String photo, String firstName, String lastName) {
        this.owner = owner;
        this.displayName = displayName;
        this.email = email;
        this.googleId = googleId;
        this.photo = photo;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    @Override
    public void onResponse(String response) {
        LoginActivity activity = (LoginActivity) owner;
        String errorCode;
        try {
            JSONObject reply = new JSONObject(response);
            // A reply with no "error" key counts as success, like "error": false.
            if (!reply.optBoolean("error", false)) {
                // getInt throws when user_id is absent or not numeric; since that happens before
                // apply, nothing is stored and the catch reports "bad reply".
                activity.userPrefs.edit()
                        .putInt("user_id", reply.getInt("user_id"))
                        .putString("email", email)
                        .putBoolean("isLoggedIn", true)
                        .putString("google_id", googleId)
                        .putString("full_name", displayName)
                        .putString("profile_pic", photo)
                        .putString("first_name", firstName)
                        .putString("last_name", lastName)
                        .apply();
                activity.startActivity(new Intent(activity, MainActivity.class));
                // finish takes the login screen off the back stack, so Back from the main screen
                // does not return to it.
                activity.finish();
                return;
            }
            // optString gives "" when error_code is absent, so the toast then reads "Sign-in
            // failed: ".
            errorCode = reply.optString("error_code");
        } catch (JSONException e) {
            Log.d("LoginActivity", "Unreadable google_login reply", e);
            errorCode = "bad reply";
        }
        // Reached for both an error reply and an unreadable one; bringing the button back lets the
        // user try again.
        Toast.makeText(activity, "Sign-in failed: " + errorCode, Toast.LENGTH_SHORT).show();
        activity.progressBar.setVisibility(View.GONE);
        activity.signInButton.setVisibility(View.VISIBLE);
    }
}
