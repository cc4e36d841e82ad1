/*
 * Listener for like-related requests on DisplayImage. In mode 1, onResponse reads like_count and
 * shows it as text, and parse failures are only logged. In any other mode it re-enables the like
 * button and toasts a server error code. onNetworkError ignores mode: it re-enables the collection
 * button and shows a connection toast.
 */
package app.wallpaper;

import android.util.Log;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class LikeCallback implements ErrorListener, ResponseListener {
    public final int mode;
    public final DisplayImage displayImage;

    public LikeCallback(DisplayImage displayImage, int mode) {
        this.mode = mode;
        this.displayImage = displayImage;
    }

    @Override
    public void onNetworkError(RequestError error) {
        DisplayImage img = displayImage;
        // Re-enabled here so the user can retry after a network failure.
        img.collectionButton.setClickable(true);
        Log.d("error during collection operation", "Network error during collection operation");
        Toast.makeText(img.getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(String response) {
        switch (mode) {
            case 1: {
                DisplayImage img = displayImage;
                try {
                    JSONObject json = new JSONObject(response);
                    if (!json.getBoolean("error")) {
                        // Only updated when error is false; for example,
                        // {"error":false,"like_count":3} stores 3 and shows "3 likes".
                        img.likeCount = json.getInt("like_count");
                        img.likeCountText.setText(String.valueOf(img.likeCount) + " likes");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d("jsonexception_wall_like_count", e.toString());
                }
            }
            break;
            default: {
                DisplayImage img = displayImage;
                // Re-enabled before parsing so the button works again whatever the reply holds.
                img.likeButton.setClickable(true);
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.getBoolean("error")) {
                        // If error_code is missing, getString throws and the generic like/unlike
                        // toast from the catch is shown instead.
                        Toast.makeText(img.getApplicationContext(), "Oops! Something went wrong at our side. Try again. Error code: " + json.getString("error_code"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(img.getApplicationContext(), "Error during like/unlike action. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
