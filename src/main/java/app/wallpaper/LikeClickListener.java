/*
 * Toggles a wallpaper's like state (mode 0) or collection state (any other mode) for the current
 * user. The button and its state flag are updated at once, before the server replies, and the new
 * flag value is then sent in a LikeRequest through the shared request queue. The user id comes
 * from userPrefs with 0 as the default.
 */
package app.wallpaper;

import android.view.View;

import com.alvozo.synthix.DisplayImage;
import com.alvozo.synthix.R;

import util.AppUtils;

public final class LikeClickListener implements View.OnClickListener {
    public final DisplayImage displayImage;
    public final int mode;

    public LikeClickListener(DisplayImage displayImage, int mode) {
        this.mode = mode;
        this.displayImage = displayImage;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                final LikeClickListener likeClickListener = this;
                final DisplayImage displayImage = likeClickListener.displayImage;
                // Clicks are blocked so a second tap cannot queue a second request; this method
                // never turns clickability back on.
                displayImage.likeButton.setClickable(false);
                if (displayImage.liked == 1) {
                    // A count of -1 is never changed or shown. Example: liked 1 with likeCount 10
                    // becomes 9 and shows "9 likes", then liked becomes 0 and 0 is sent.
                    if (displayImage.likeCount != -1) {
                        displayImage.likeCount--;
                        displayImage.likeCountText.setText(String.valueOf(displayImage.likeCount) + " likes");
                    }
                    displayImage.likeButton.setImageResource(R.drawable.heart_empty);
                    // The unliked heart gets a black tint, while the liked heart clears its tint
                    // so the drawable's own colours show.
                    displayImage.likeButton.setImageTintList(displayImage.getResources().getColorStateList(R.color.black, displayImage.getApplicationContext().getTheme()));
                    displayImage.liked = 0;
                    var requestQueue = AppUtils.getRequestQueue(displayImage);
                    LikeRequest stringRequest = new LikeRequest(displayImage, ApiUrls.likeWallpaperUrl,
                            new LikeCallback(displayImage, 2), new CollectionCallback(displayImage, 2), displayImage.userPrefs.getInt("user_id", 0), displayImage.liked, 0);
                    requestQueue.add(stringRequest);
                } else {
                    if (displayImage.likeCount != -1) {
                        displayImage.likeCount++;
                        displayImage.likeCountText.setText(String.valueOf(displayImage.likeCount) + " likes");
                    }
                    displayImage.likeButton.setImageResource(R.drawable.heart_filled);
                    displayImage.likeButton.setImageTintList(null);
                    displayImage.liked = 1;
                    var requestQueue = AppUtils.getRequestQueue(displayImage);
                    LikeRequest stringRequest = new LikeRequest(displayImage, ApiUrls.likeWallpaperUrl, new LikeCallback(displayImage, 2), new CollectionCallback(displayImage, 2), displayImage.userPrefs.getInt("user_id", 0), displayImage.liked, 0);
                    requestQueue.add(stringRequest);
                }
                break;
            default:
                final LikeClickListener clickListener = this;
                final DisplayImage image = clickListener.displayImage;
                // Same pattern as the like branch, but there is no count to adjust, and both
                // bookmark states keep the black tint.
                image.collectionButton.setClickable(false);
                if (image.inCollection == 1) {
                    image.collectionButton.setImageResource(R.drawable.bookmark_outline);
                    image.collectionButton.setImageTintList(image.getResources().getColorStateList(R.color.black, image.getApplicationContext().getTheme()));
                    image.inCollection = 0;
                    var requestQueue = AppUtils.getRequestQueue(image);
                    LikeRequest stringRequest = new LikeRequest(image, ApiUrls.addIntoCollectionUrl,
                            new WallpaperStatusCallback(image), new LikeCallback(image, 0), image.userPrefs.getInt("user_id", 0), image.inCollection, 1);
                    requestQueue.add(stringRequest);
                } else {
                    image.collectionButton.setImageResource(R.drawable.bookmark);
                    image.collectionButton.setImageTintList(image.getResources().getColorStateList(R.color.black, image.getApplicationContext().getTheme()));
                    image.inCollection = 1;
                    var requestQueue = AppUtils.getRequestQueue(image);
                    LikeRequest stringRequest = new LikeRequest(image, ApiUrls.addIntoCollectionUrl,
                            new WallpaperStatusCallback(image), new LikeCallback(image, 0), image.userPrefs.getInt("user_id", 0), image.inCollection, 1);
                    requestQueue.add(stringRequest);
                }
                break;
        }
    }
}
