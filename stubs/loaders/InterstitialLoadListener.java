// Stand-in for the Unity SCAR interstitial load callback: only the members this app calls.
package loaders;

import com.google.android.gms.ads.AdRequest;

/** Keeps the answer to the last load; a failed load grants nothing. */
public class InterstitialLoadListener implements ScarAdLoader.Listener {
    public String error;

    @Override
    public void onAdFailedToLoad(AdRequest request, String message) {
        this.error = message;
    }
}
