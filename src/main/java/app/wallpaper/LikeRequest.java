/*
 * POST-style form request that sends user id, image id and a 0/1 state flag for the current image.
 * Mode 0 sends the flag as isLiked; any other mode sends it as isCollection.
 */
package app.wallpaper;

import com.alvozo.synthix.DisplayImage;

import http.ErrorListener;
import http.ResponseListener;

import java.util.HashMap;
import java.util.Map;

import requests.FormRequest;

public final class LikeRequest extends FormRequest {
    public final int mode;
    public final DisplayImage displayImage;
    public final int userId;
    public final int state;

    public LikeRequest(DisplayImage displayImage, String url, ResponseListener listener, ErrorListener errorListener, int userId, int state, int mode) {
        super(1, url, listener, errorListener);
        this.mode = mode;
        this.displayImage = displayImage;
        this.userId = userId;
        this.state = state;
    }

    /**
     * Values become strings, and imageId is read from the activity when params are requested, not
     * at construction. Example: userId 7, imageId 12, state 1, mode 0 gives user_id "7", img_id
     * "12", isLiked "1".
     */
    @Override
    public final Map getParams() {
        switch (mode) {
            case 0: {
                Map params = new HashMap<>();
                params.put("user_id", (String.valueOf(this.userId)));
                params.put("img_id", (String.valueOf(displayImage.imageId)));
                params.put("isLiked", (String.valueOf(this.state)));
                return params;
            }
            default: {
                Map params = new HashMap<>();
                params.put("user_id", (String.valueOf(this.userId)));
                params.put("img_id", (String.valueOf(displayImage.imageId)));
                params.put("isCollection", (String.valueOf(this.state)));
                return params;
            }
        }
    }
}
