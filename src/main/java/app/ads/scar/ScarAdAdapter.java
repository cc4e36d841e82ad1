/*
 * Loads interstitial and rewarded ads. Each request gets a new loader that shares this adapter's
 * request factory and error handler. The loader gets a fresh load listener, and the load itself is
 * posted to the main thread through ActionRunnable task types 0 and 1.
 */
package app.ads.scar;

import loaders.InterstitialAdLoader;
import loaders.InterstitialLoadListener;
import loaders.RewardedAdLoader;
import loaders.RewardedLoadListener;
import loaders.ScarAdLoader;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.scar.adapter.common.ScarAdapterBase;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import metadata.AdPlacement;
import requests.AdRequestFactory;
import threads.MainThread;

public final class ScarAdAdapter extends ScarAdapterBase {
    /**
     * Created once per adapter and shared by every loader it creates.
     */
    public AdRequestFactory adFactory;

    public ScarAdAdapter(IAdsErrorHandler adsErrorHandler) {
        super(adsErrorHandler);
        this.adFactory = new AdRequestFactory();
    }

    @Override
    public final void loadInterstitialAd(Context context, AdPlacement placement, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        ScarAdLoader loader = new InterstitialAdLoader(context, placement, this.adFactory, this._adsErrorHandler);
        loader.listener = new InterstitialLoadListener();
        // Type 0 makes ActionRunnable build the ad request from the placement and start the
        // interstitial load.
        MainThread.run(new ActionRunnable(loader, 0));
    }

    @Override
    public final void loadRewardedAd(Context context, AdPlacement placement, ScarRewardedAdHandler scarRewardedAdHandler) {
        ScarAdLoader loader = new RewardedAdLoader(context, placement, this.adFactory, this._adsErrorHandler);
        loader.listener = new RewardedLoadListener();
        // Type 1 runs the same request-and-load steps as the interstitial path, but on the
        // rewarded loader.
        MainThread.run(new ActionRunnable(loader, 1));
    }
}
