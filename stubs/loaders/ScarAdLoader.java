// Stand-in for the Unity SCAR ad loader base: only the members this app calls.
package loaders;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import metadata.AdPlacement;
import requests.AdRequestFactory;

/** Loads one ad for a placement. No ad network stands behind it: every load is answered "no fill". */
public class ScarAdLoader {
    /** The load callback. */
    public interface Listener {
        void onAdFailedToLoad(AdRequest request, String message);
    }

    public final Context context;
    public final AdPlacement placement;
    public final AdRequestFactory requestFactory;
    public final IAdsErrorHandler errorHandler;
    public Listener listener;

    public ScarAdLoader(Context context, AdPlacement placement, AdRequestFactory requestFactory, IAdsErrorHandler errorHandler) {
        this.context = context;
        this.placement = placement;
        this.requestFactory = requestFactory;
        this.errorHandler = errorHandler;
    }

    public void load(AdRequest request) {
        String message = "No fill: no ad network";
        listener.onAdFailedToLoad(request, message);
        errorHandler.handleError(request, message);
    }
}
