// Stand-in for the Unity SCAR ads error handler: only the members this app calls.
package com.unity3d.scar.adapter.common;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/** Receives the errors of ad loads. */
public interface IAdsErrorHandler {
    default void handleError(AdRequest request, String message) {
        Log.w("ScarAds", message + " (ad string " + request.adString + ")");
    }
}
