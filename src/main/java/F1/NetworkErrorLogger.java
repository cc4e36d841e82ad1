package F1;

import android.util.Log;

import http.ErrorListener;
import http.RequestError;

/**
 * An int-tagged helper: kind 17 is the screens' helper object and the location lookup's error
 * listener, 18 the logged-in status request's error listener. Both failures are only logged:
 * the app goes on without the location or the status.
 */
public final class NetworkErrorLogger implements ErrorListener {
    /**
     * Fixed at construction; it only picks which tag the failure is logged under.
     */
    public final int kind;

    public NetworkErrorLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void onNetworkError(RequestError error) {
        // Any kind other than 18 falls to the default, so kind 17 needs no case of its own.
        switch (kind) {
            case 18:
                Log.d("logged in status", "Network error: " + error);
                return;
            default:
                Log.d("user location method", "Network error: " + error);
        }
    }
}
