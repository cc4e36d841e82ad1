// Stand-in for the Unity SCAR adapter base: only the members this app calls.
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import metadata.AdPlacement;

/** An ad adapter: a = load an interstitial, b = load a rewarded ad; d receives the load errors. */
public abstract class f {
    protected final c d;

    public f(c errorHandler) {
        this.d = errorHandler;
    }

    public abstract void a(Context context, AdPlacement placement, ScarInterstitialAdHandler handler);

    public abstract void b(Context context, AdPlacement placement, ScarRewardedAdHandler handler);
}
