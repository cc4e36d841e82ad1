/*
 * The Me tab, driven entirely by isLoggedIn and the profile strings in userinfo_prefs.
 * onCreateView binds the views, builds one GoogleSignInClient and hands it to a ClickHandler for
 * the sign-out button; the other three buttons use this fragment's onClick. showUser redraws
 * everything from the stored values on each call. In this class it runs when the view is built and
 * again after the sign-out reply.
 */
package fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.wallpaper.ClickHandler;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import com.alvozo.synthix.LoginActivity;
import com.alvozo.synthix.R;
import com.alvozo.synthix.UserLikedWallpapers;
import com.alvozo.synthix.UserWallpaperCollection;

import http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Me tab. Signed out it offers sign-in; signed in it shows the user's name and e-mail, links
 * to the liked wallpapers and the collection, and signs out (ClickHandler, then IndexedListener 14,
 * whose google_logout reply comes back here; TaggedHolder's default error case is its failure).
 */
public final class ProfileFragment extends Fragment implements ResponseListener, View.OnClickListener {
    /** The one progress view, read as progressBar and as loadingView. */
    public ProgressBar progressBar;
    public View loadingView;
    public GoogleSignInClient signInClient;
    public TextView nameText;
    public TextView emailText;
    public Button signInButton;
    public Button likedButton;
    public Button collectionButton;
    public Button signOutButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me, container, false);
        progressBar = view.findViewById(R.id.me_progress);
        loadingView = progressBar;
        nameText = view.findViewById(R.id.me_name);
        emailText = view.findViewById(R.id.me_email);
        signInButton = view.findViewById(R.id.me_sign_in);
        likedButton = view.findViewById(R.id.me_liked);
        collectionButton = view.findViewById(R.id.me_collection);
        signOutButton = view.findViewById(R.id.me_sign_out);
        // Built once per view and shared only with the sign-out handler.
        signInClient = new GoogleSignInClient(requireContext(), GoogleSignInOptions.DEFAULT_SIGN_IN);
        signInButton.setOnClickListener(this);
        likedButton.setOnClickListener(this);
        collectionButton.setOnClickListener(this);
        // Sign-out has its own listener; onClick therefore only ever sees the other three buttons.
        signOutButton.setOnClickListener(new ClickHandler(this, 1, signInClient));
        // The view is not redrawn on resume in this class, so a sign-in made on another screen
        // shows only once the view is rebuilt.
        showUser();
        return view;
    }

    /**
     * Looked up afresh on each call; requireContext throws once the fragment is detached.
     */
    public SharedPreferences userPrefs() {
        return requireContext().getSharedPreferences("userinfo_prefs", Context.MODE_PRIVATE);
    }

    /** Shows the signed-in user, or only the sign-in button. */
    public void showUser() {
        SharedPreferences prefs = userPrefs();
        // A missing flag counts as signed out.
        boolean signedIn = prefs.getBoolean("isLoggedIn", false);
        // One visibility value drives every signed-in-only view, so they always appear or vanish
        // together.
        int signedInOnly = signedIn ? View.VISIBLE : View.GONE;
        // A signed-in user with no stored full_name shows an empty name rather than the signed-out
        // text.
        nameText.setText(signedIn ? prefs.getString("full_name", "") : requireContext().getString(R.string.me_signed_out));
        emailText.setText(signedIn ? prefs.getString("email", "") : "");
        emailText.setVisibility(signedInOnly);
        likedButton.setVisibility(signedInOnly);
        collectionButton.setVisibility(signedInOnly);
        signOutButton.setVisibility(signedInOnly);
        signInButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
    }

    /** Sign-in opens the login screen; the links open the user's liked wallpapers and collection. */
    @Override
    public void onClick(View view) {
        // Anything that is neither the sign-in nor the liked button opens the collection, which is
        // correct only because three buttons use this listener.
        Class<?> screen = view == signInButton ? LoginActivity.class : view == likedButton ? UserLikedWallpapers.class : UserWallpaperCollection.class;
        requireContext().startActivity(new Intent(requireContext(), screen));
    }

    /** The google_logout reply. */
    @Override
    public void onResponse(String response) {
        // Hidden on every outcome, including a parse failure.
        progressBar.setVisibility(View.GONE);
        try {
            JSONObject reply = new JSONObject(response);
            // getBoolean throws when "error" is missing, giving code 203; an error of true shows
            // error_code, or "" when it is absent.
            if (reply.getBoolean("error")) {
                Toast.makeText(requireContext(), "Sign-out failed. Error code: " + reply.optString("error_code"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            Toast.makeText(requireContext(), "Sign-out failed. Error code: 203", Toast.LENGTH_LONG).show();
        }
        // Runs whether or not sign-out succeeded, so the view shows whatever isLoggedIn now holds;
        // this fragment never changes that flag itself.
        showUser();
    }
}
