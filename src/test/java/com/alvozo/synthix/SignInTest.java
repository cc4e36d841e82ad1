/*
 * Covers LoginActivity, the Me tab's ProfileFragment and the NewAccount form, with a fresh test
 * server and the userinfo_prefs preferences taken in setUp. Sign-in is simulated by clicking the
 * button and answering the activity's request 100 with an intent that carries either an account or
 * a failure status. This lets the app's result handling run without a real sign-in screen. Helpers
 * read the next started screen while skipping permission-request intents, click alert dialog
 * buttons and then idle the looper, and fill or read form fields. The NewAccount tests check the
 * validation messages in the order the form reports them, and the logged user details.
 */
package com.alvozo.synthix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import fragments.ProfileFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import server.ApiServer;

/** Sign-in, the Me tab and sign-up, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ApiServer server;
    /**
     * The same file the app reads for user_id, email and isLoggedIn. Tests seed it before building
     * an activity and poll it afterwards.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        server = TestSupport.server();
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("userinfo_prefs", 0);
    }

    /** The latest screen started, past the permission requests. */
    private static Intent next(Activity activity) {
        Intent intent;
        // Robolectric records each permission request as a started intent with
        // ACTION_REQUEST_PERMISSIONS, and those are skipped. If no other intent remains,
        // getNextStartedActivity returns null and the action check throws NullPointerException.
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()));
        return intent;
    }

    private static String started(Activity activity) {
        return next(activity).getComponent().getClassName();
    }

    /**
     * Works only for AlertDialog and its subclasses such as DatePickerDialog. The idle runs any
     * work the button's click posts.
     */
    private static void click(android.app.Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps sign-in and answers the sign-in screen's intent (request 100) with this result. */
    private static LoginActivity signIn(Intent result) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.signInButton.performClick();
        // The button hides as soon as the tap is handled, before any result comes back.
        assertEquals(View.GONE, activity.signInButton.getVisibility());
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, asked.requestCode);
        // receiveResult delivers this intent to the activity's onActivityResult as if the sign-in
        // screen had returned RESULT_OK.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, result);
        return activity;
    }

    @Test
    public void storedSignedInUserSkipsTheLoginScreen() {
        // With isLoggedIn already true, setup() alone must forward to MainActivity and finish.
        prefs.edit().putInt("user_id", 1001).putString("email", "ann@example.com").putBoolean("isLoggedIn", true).commit();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signInPostsTheProfileAndKeepsTheServersUserId() {
        GoogleSignInAccount account = new GoogleSignInAccount("g-42", "ann@example.com", "Ann Lee", null, "Ann", "Lee");
        LoginActivity activity = signIn(new Intent().putExtra("googleSignInAccount", account));
        // isLoggedIn turns true only once the server's reply is handled. After that, the stored
        // user_id is the one the server assigned and can be looked up there.
        TestSupport.waitFor(() -> prefs.getBoolean("isLoggedIn", false));
        ApiServer.User user = server.users.get(prefs.getInt("user_id", 0));
        assertEquals("g-42", user.googleId);
        assertEquals("Ann Lee", user.fullName);
        assertTrue(user.loggedIn);
        assertEquals("ann@example.com", prefs.getString("email", null));
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledSignInToastsAndShowsTheButton() {
        // 12501 is Google sign-in's cancelled status. The app toasts, restores the button and
        // never sends google_login.
        LoginActivity activity = signIn(new Intent().putExtra("googleSignInStatus", new Status(12501, null)));
        assertEquals("Google sign-in failed", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.signInButton.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        assertEquals(0, server.count("google_login"));
    }

    @Test
    public void refusedSignInReplyToastsItsErrorCode() {
        // No id: the server refuses with 101.
        LoginActivity activity = signIn(new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("", "a@b.co", "A", null, null, null)));
        // Polled because the toast follows the server's reply, not the tap.
        TestSupport.waitFor(() -> ShadowToast.showedToast("Sign-in failed: 101"));
        assertEquals(View.VISIBLE, activity.signInButton.getVisibility());
        assertFalse(prefs.getBoolean("isLoggedIn", false));
    }

    @Test
    public void refusedCalendarPermissionShowsTheDialog() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Request 255 is LoginActivity's calendar request. Two permissions were asked for, so two
        // denials are passed back.
        assertEquals(255, asked.requestCode);
        activity.onRequestPermissionsResult(255, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This app requires calendar permission", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // The negative button opens the app's details page in system settings.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", next(activity).getAction());
    }

    @Test
    public void meTabSignsOut() {
        // Seeding a signed-in user 1001 with a stored name lets the Me tab show that name and the
        // sign-out button.
        server.users.get(1001).loggedIn = true;
        prefs.edit().putInt("user_id", 1001).putString("email", "ann@example.com").putString("full_name", "Ann Lee").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The server's signed-in state arrives first (logged_in_status).
        TestSupport.waitFor(() -> prefs.getBoolean("isLoggedIn", false));
        activity.bottomNavigation.findViewById(R.id.nav_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment me = activity.meFragment;
        assertEquals("Ann Lee", me.nameText.getText().toString());
        assertEquals(View.GONE, me.signInButton.getVisibility());
        // Sign-out signs out of the client first, then calls google_logout. The progress bar
        // hiding marks the reply as handled.
        me.signOutButton.performClick();
        assertTrue(me.signInClient.signedOut);
        TestSupport.waitFor(() -> me.progressBar.getVisibility() == View.GONE);
        assertEquals(1, server.count("google_logout"));
        assertFalse(server.users.get(1001).loggedIn);
        // A default of true makes this pass only when the key has actually been written as false.
        assertFalse(prefs.getBoolean("isLoggedIn", true));
        me.signInButton.performClick();
        // Once signed out, the Me tab's sign-in button leads back to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(activity));
    }

    private static void fill(NewAccount activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String error(NewAccount activity, int id) {
        // String.valueOf turns a missing error into "null", so the equality checks fail with a
        // readable value instead of throwing.
        return String.valueOf(((EditText) activity.findViewById(id)).getError());
    }

    @Test
    public void signUpShowsTheFirstFailingCheck() {
        NewAccount activity = Robolectric.buildActivity(NewAccount.class).setup().get();
        // Each save click stops at the first failing field, so the form is fixed one field at a
        // time. Username is checked first.
        activity.saveButton.performClick();
        assertEquals("Please enter username", error(activity, R.id.new_username));
        fill(activity, R.id.new_username, "ann");
        fill(activity, R.id.new_first_name, "Ann");
        fill(activity, R.id.new_last_name, "Lee");
        fill(activity, R.id.new_email, "ann-at-example");
        activity.saveButton.performClick();
        assertEquals("Invalid email id", error(activity, R.id.new_email));
        fill(activity, R.id.new_email, "ann@example.com");
        fill(activity, R.id.new_password, "abc");
        activity.saveButton.performClick();
        // Three characters fail the length check and four pass, since the next click moves on to
        // the confirmation field.
        assertTrue(error(activity, R.id.new_password).startsWith("Password is too short"));
        fill(activity, R.id.new_password, "abcd");
        fill(activity, R.id.new_password_confirm, "abce");
        activity.saveButton.performClick();
        assertEquals("Password doesn't match.", error(activity, R.id.new_password_confirm));
    }

    @Test
    public void birthDatePickerFillsTheDateAndACompleteFormPasses() {
        NewAccount activity = Robolectric.buildActivity(NewAccount.class).setup().get();
        fill(activity, R.id.new_username, "ann");
        fill(activity, R.id.new_first_name, "Ann");
        fill(activity, R.id.new_last_name, "Lee");
        fill(activity, R.id.new_email, "ann@example.com");
        fill(activity, R.id.new_password, "abcd");
        fill(activity, R.id.new_password_confirm, "abcd");
        ((RadioButton) activity.findViewById(R.id.new_female)).setChecked(true);
        activity.findViewById(R.id.new_birthdate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is March. It is shown as Mar 07, 2000 and
        // sent as 2000-03-07.
        picker.updateDate(2000, 2, 7);
        click(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Mar 07, 2000", ((EditText) activity.findViewById(R.id.new_birthdate)).getText().toString());
        activity.saveButton.performClick();
        // The first log under this tag holds the submitted fields. It must carry the date and
        // gender and must not contain the password.
        String logged = ShadowLog.getLogsForTag("user details").get(0).msg;
        assertTrue(logged, logged.contains("birth_date=2000-03-07") && logged.contains("gender=Female") && !logged.contains("abcd"));
        // Cancel returns to LoginActivity.
        activity.cancelButton.performClick();
        assertEquals(LoginActivity.class.getName(), started(activity));
    }
}
