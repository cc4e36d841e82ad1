/*
 * Handles the wallpaper-status reply for DisplayImage. onResponse first restores the status and
 * action views and hides the status spinner. It then reads error, isLiked and isCollection from
 * the JSON and sets the heart and bookmark icons. onResponse ignores mode; network errors branch
 * on it. Mode 1 hides the status spinner; any other mode re-enables the like button. Both show a
 * toast.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.DisplayImage;
import com.alvozo.synthix.R;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class CollectionCallback implements ResponseListener, ErrorListener {
    public final int mode;
    public final DisplayImage displayImage;

    public CollectionCallback(DisplayImage displayImage, int mode) {
        this.mode = mode;
        this.displayImage = displayImage;
    }

    @Override
    public void onResponse(String response) {
        DisplayImage img = displayImage;
        // Views are shown before parsing, so they reappear even when the JSON is malformed or
        // reports an error.
        img.statusView.setVisibility(View.VISIBLE);
        img.likeCountText.setVisibility(View.VISIBLE);
        img.statusProgress.setVisibility(View.GONE);
        img.likeButton.setVisibility(View.VISIBLE);
        img.collectionButton.setVisibility(View.VISIBLE);
        img.actionsView.setVisibility(View.VISIBLE);
        img.primaryFab.setVisibility(View.VISIBLE);
        img.secondaryFab.setVisibility(View.VISIBLE);
        try {
            JSONObject json = new JSONObject(response);
            // getBoolean throws JSONException when "error" is missing or not a boolean; that falls
            // to the catch below.
            if (!json.getBoolean("error")) {
                // Both values are stored on the activity for later toggles. Only 1 counts as set;
                // for example, isLiked 0 or 2 both show the empty heart.
                img.liked = json.getInt("isLiked");
                img.inCollection = json.getInt("isCollection");
                if (img.liked == 1) {
                    img.likeButton.setImageResource(R.drawable.heart_filled);
                    // Clearing the tint shows the filled heart in its own colours. The empty heart
                    // instead gets unliked_tint resolved against the application theme.
                    img.likeButton.setImageTintList(null);
                } else {
                    img.likeButton.setImageResource(R.drawable.heart_empty);
                    img.likeButton.setImageTintList(img.getResources().getColorStateList(R.color.unliked_tint, img.getApplicationContext().getTheme()));
                }
                if (img.inCollection == 1) {
                    img.collectionButton.setImageResource(R.drawable.bookmark);
                } else {
                    img.collectionButton.setImageResource(R.drawable.bookmark_outline);
                }
            } else {
                Log.d("error during get wallpaper status", "error during get wallpaper status");
                Toast.makeText(img.getApplicationContext(), "Oops! Something went wrong at our side. Try again. Error code: ", Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(img.getApplicationContext(), "Error during get wallpaper status. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onNetworkError(RequestError error) {
        // Mode 1 is the like-count lookup and only needs its spinner hidden. Other modes re-enable
        // the like button so the user can retry.
        switch (mode) {
            case 1: {
                DisplayImage displayImage = this.displayImage;
                displayImage.statusProgress.setVisibility(View.GONE);
                Log.d("error during get wallpaper likes", "Network error during get wallpaper likes");
                Toast.makeText(displayImage.getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
            }
            break;
            default: {
                DisplayImage displayImage = this.displayImage;
                displayImage.likeButton.setClickable(true);
                Toast.makeText(displayImage.getApplicationContext(), "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
            }
        }
    }
}
