// Stand-in for the Unity SCAR adapter base: only the members this app calls.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import metadata.AdPlacement;

/** An ad adapter that loads interstitial and rewarded ads; _adsErrorHandler receives the load errors. */
public abstract class ScarAdapterBase {
    protected final IAdsErrorHandler _adsErrorHandler;

    public ScarAdapterBase(IAdsErrorHandler adsErrorHandler) {
        this._adsErrorHandler = adsErrorHandler;
    }

    public abstract void loadInterstitialAd(Context context, AdPlacement placement, ScarInterstitialAdHandler handler);

    public abstract void loadRewardedAd(Context context, AdPlacement placement, ScarRewardedAdHandler handler);
}
