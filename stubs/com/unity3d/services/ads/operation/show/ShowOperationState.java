// Stand-in for Unity Ads' ShowOperationState: reports a show's start and completion for its placement to its listener.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public class ShowOperationState {
    public interface ShowListener {
        void onUnityAdsShowStart(String placementId);

        void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state);
    }

    public final String placementId;
    public final ShowListener listener;

    public ShowOperationState(String placementId, ShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Body of the show-start lambda. */
    public static void notifyShowStart(ShowOperationState operation, String placementId) {
        if (operation.listener != null) {
            operation.listener.onUnityAdsShowStart(placementId);
        }
    }

    /** Body of the show-complete lambda. */
    public static void notifyShowComplete(ShowOperationState operation, UnityAds.UnityAdsShowCompletionState state) {
        if (operation.listener != null) {
            operation.listener.onUnityAdsShowComplete(operation.placementId, state);
        }
    }
}
