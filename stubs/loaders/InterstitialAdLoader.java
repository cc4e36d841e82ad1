// Stand-in for the Unity SCAR interstitial ad loader: only the members this app calls.
package loaders;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import metadata.AdPlacement;
import requests.AdRequestFactory;

public class InterstitialAdLoader extends ScarAdLoader {
    public InterstitialAdLoader(Context context, AdPlacement placement, AdRequestFactory requestFactory, IAdsErrorHandler errorHandler) {
        super(context, placement, requestFactory, errorHandler);
    }
}
