/*
 * Single listener object that DisplayImage uses for both an image load and a server request. As a
 * LoadCallback, onSuccess reveals the image view, and onError sets loadFailed and shows a short
 * toast. As a response listener, onResponse re-enables the collection button and toasts the
 * server's message or error code. onNetworkError hides the status spinner and shows a connection
 * toast.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import imageloader.LoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperStatusCallback implements ResponseListener, ErrorListener, LoadCallback {
    public final DisplayImage displayImage;

    public WallpaperStatusCallback(DisplayImage displayImage) {
        this.displayImage = displayImage;
    }

    @Override
    public void onError(Exception error) {
        DisplayImage img = displayImage;
        // Recorded on the activity so later code can tell that the image never loaded.
        img.loadFailed = true;
        Toast.makeText(img.getApplicationContext(), "Image couldn't be loaded. Please check internet connection and try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNetworkError(RequestError error) {
        DisplayImage img = displayImage;
        img.statusProgress.setVisibility(View.GONE);
        Log.d("error during get wallpaper status", "Network error during get wallpaper status");
        Toast.makeText(img.getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess() {
        displayImage.imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String response) {
        DisplayImage img = displayImage;
        // Re-enabled before parsing, so it works again whatever the reply contains.
        img.collectionButton.setClickable(true);
        try {
            JSONObject json = new JSONObject(response);
            if (!json.getBoolean("error")) {
                // On success the server's own message text is shown; a missing "message" key
                // throws and falls to the catch below.
                Toast.makeText(img.getApplicationContext(), json.getString("message"), Toast.LENGTH_LONG).show();
            } else {
                // A missing error_code likewise throws and falls to the generic toast in the
                // catch.
                Toast.makeText(img.getApplicationContext(), "Oops! Something went wrong at our side. Try again. Error code: " + json.getString("error_code"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(img.getApplicationContext(), "Error during collection operation wallpaper. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }
}
