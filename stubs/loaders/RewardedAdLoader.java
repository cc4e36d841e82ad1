// Stand-in for the Unity SCAR rewarded ad loader: only the members this app calls.
package loaders;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import metadata.AdPlacement;
import requests.AdRequestFactory;

public class RewardedAdLoader extends ScarAdLoader {
    public RewardedAdLoader(Context context, AdPlacement placement, AdRequestFactory requestFactory, IAdsErrorHandler errorHandler) {
        super(context, placement, requestFactory, errorHandler);
    }
}
