package k2;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alvozo.synthix.CategoryWallpapers;
import com.alvozo.synthix.MainActivity;
import com.alvozo.synthix.UserLikedWallpapers;

import http.ErrorListener;
import http.RequestError;
import http.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request listeners of three screens, picked by tag: 19 CategoryWallpapers' network error, 20
 * MainActivity's logged_in_status reply, 21 UserLikedWallpapers' network error.
 */
public final class RequestCallback implements ResponseListener, ErrorListener {
    public final Object target;
    public final int tag;

    public RequestCallback(Object target, int tag) {
        this.target = target;
        this.tag = tag;
    }

    /**
     * Tag 20: the reply {"error":false,"logged_in":true|false} is kept as isLoggedIn in
     * userinfo_prefs; an error reply (an unknown user) leaves the stored state as it is.
     */
    @Override
    public void onResponse(String reply) {
        // Every tag is handled as tag 20 here, so the target must be a MainActivity.
        MainActivity mainActivity = (MainActivity) this.target;
        try {
            JSONObject response = new JSONObject(reply);
            // A missing or non-boolean "error" throws JSONException, which the catch logs; the
            // stored state stays as it was.
            if (response.getBoolean("error")) {
                // optString gives "" when error_code is absent, so logging cannot throw.
                Log.d("logged_in_status", "error code " + response.optString("error_code"));
                return;
            }
            // apply() writes to disk later, but readers of userInfoPrefs see the new value at
            // once.
            mainActivity.userInfoPrefs.edit().putBoolean("isLoggedIn", response.getBoolean("logged_in")).apply();
        } catch (JSONException e) {
            Log.d("jsonexception", e.toString());
        }
    }

    /** Tags 19 and 21: the spinners stop and the network error is shown. */
    @Override
    public void onNetworkError(RequestError error) {
        Context context;
        // Tag 19 casts to CategoryWallpapers; every other tag, 21 included, must carry a
        // UserLikedWallpapers.
        switch (this.tag) {
            case 19: {
                CategoryWallpapers categoryWallpapers = (CategoryWallpapers) this.target;
                categoryWallpapers.swipeRefresh.setRefreshing(false);
                categoryWallpapers.progressBar.setVisibility(View.GONE);
                context = categoryWallpapers.getApplicationContext();
                break;
            }
            default: {
                UserLikedWallpapers userLikedWallpapers = (UserLikedWallpapers) this.target;
                userLikedWallpapers.swipeRefresh.setRefreshing(false);
                userLikedWallpapers.progressBar.setVisibility(View.GONE);
                context = userLikedWallpapers.getApplicationContext();
                break;
            }
        }
        // One toast for both screens, shown after their spinners stop.
        Toast.makeText(context, "Network error. Check internet connection and try again.", Toast.LENGTH_LONG).show();
    }
}
