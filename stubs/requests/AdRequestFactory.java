// Stand-in for the Unity SCAR AdRequestFactory: only the members this app calls.
package requests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    /** A request carrying the placement's ad string. */
    public AdRequest build(String adString) {
        return new AdRequest(adString);
    }
}
