/*
 * Form request whose parameters come from the host activity, chosen by type. Type 0 needs a
 * CategoryWallpapers host; any other type needs a MainActivity host, and a mismatched host throws
 * ClassCastException in getParams. Values are read when params are requested.
 */
package app.wallpaper;

import androidx.appcompat.app.AppCompatActivity;

import com.alvozo.synthix.CategoryWallpapers;
import com.alvozo.synthix.MainActivity;

import http.ErrorListener;
import http.ResponseListener;

import java.util.HashMap;
import java.util.Map;

import requests.FormRequest;

public final class ParamsRequest extends FormRequest {
    public final int type;
    public final AppCompatActivity host;

    public ParamsRequest(AppCompatActivity host, String url, ResponseListener listener, ErrorListener errorListener, int type) {
        super(1, url, listener, errorListener);
        this.type = type;
        this.host = host;
    }

    @Override
    public final Map getParams() {
        switch (type) {
            case 0: {
                HashMap<String, String> map = new HashMap<>();
                CategoryWallpapers activity = (CategoryWallpapers) host;
                map.put("cat_id", activity.categoryId);
                // Sends the category id plus the stored user id; a missing user_id preference is
                // sent as "0".
                map.put("user_id", String.valueOf(activity.prefs.getInt("user_id", 0)));
                return map;
            }
            default: {
                HashMap<String, String> map = new HashMap<>();
                MainActivity activity = (MainActivity) host;
                // Sends the stored user id (default "0") and the activity's current userLocation
                // string.
                map.put("user_id", String.valueOf(activity.userInfoPrefs.getInt("user_id", 0)));
                map.put("user_loc", activity.userLocation);
                return map;
            }
        }
    }
}
