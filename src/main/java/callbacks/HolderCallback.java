package callbacks;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.dispatch2.TaggedHolder;
import app.wallpaper.ApiUrls;
import app.wallpaper.GridViewHolder;
import app.wallpaper.ParamsRequest;

import com.alvozo.synthix.MainActivity;

import http.ResponseListener;

import imageloader.LoadCallback;

import org.json.JSONException;
import org.json.JSONObject;

import util.AppUtils;

/**
 * One class for three callbacks; kind picks the case: 21 = the first-launch task that registers
 * the user (owner MainActivity, arg its Handler), 27 = a grid cell's image finished loading (arg
 * the GridViewHolder), 28 = the app meta reply (owner MainActivity).
 */
public final class HolderCallback implements Runnable, ResponseListener, LoadCallback {
    public final Object owner;
    public final Object arg;
    public final int kind;

    /**
     * The boolean is ignored; only kind picks the behaviour.
     */
    public HolderCallback(Object owner, Object arg, int kind, boolean unused) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    /**
     * Kind 21: once the location lookup has answered, posts add_user with the stored user id and
     * the location; until then it runs again a second later, while the activity lives.
     */
    @Override
    public void run() {
        MainActivity activity = (MainActivity) owner;
        // Stops the once-a-second loop as soon as the activity is gone.
        if (activity.isDestroyed()) {
            return;
        }
        if (!activity.locationRequested) {
            ((Handler) arg).postDelayed(this, 1000);
            return;
        }
        // This object is the reply listener, so the add_user reply lands in onResponse's default
        // case.
        AppUtils.getRequestQueue(activity).add(new ParamsRequest(activity, ApiUrls.addUserUrl, this, new TaggedHolder((Object) activity, 23), 1));
    }

    /**
     * Kind 28: shows the update dialog when the server's version is newer than the installed
     * one. Kind 21: the add_user reply, only logged.
     */
    @Override
    public void onResponse(String response) {
        switch (kind) {
            case 28: {
                MainActivity activity = (MainActivity) owner;
                try {
                    JSONObject meta = new JSONObject(response);
                    // A missing "error" reads as false, while a missing version_code throws into
                    // the catch and no dialog shows. Example: 12 against an installed 11 shows the
                    // dialog; 11 does not.
                    if (!meta.optBoolean("error") && meta.getInt("version_code") > activity.versionCode) {
                        activity.showUpdateDialog();
                    }
                } catch (JSONException e) {
                    Log.d("jsonexception", e.toString());
                }
                return;
            }
            default:
                Log.d("add user", response);
        }
    }

    /** Kind 27: the cell's spinner hides once its image is shown. */
    @Override
    public void onSuccess() {
        ((GridViewHolder) arg).progressBar.setVisibility(View.GONE);
    }

    /** Kind 27: the spinner also hides when the image fails (the error image shows). */
    @Override
    public void onError(Exception e) {
        ((GridViewHolder) arg).progressBar.setVisibility(View.GONE);
    }
}
