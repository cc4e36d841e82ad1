// Stand-in for the Unity SCAR rewarded load callback: only the members this app calls.
package loaders;

import com.google.android.gms.ads.AdRequest;

/** Keeps the answer to the last load; a failed load grants nothing. */
public class RewardedLoadListener implements ScarAdLoader.Listener {
    public String error;

    @Override
    public void onAdFailedToLoad(AdRequest request, String message) {
        this.error = message;
    }
}
