// Stand-in for Unity Ads' BiddingBaseManager: hands a fetched bidding token to its listener.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public interface TokenListener {
        void onUnityAdsTokenReady(String token);
    }

    public final TokenListener listener;

    public BiddingBaseManager(TokenListener listener) {
        this.listener = listener;
    }

    /** Body of the token-ready lambda. */
    public static void notifyTokenReady(BiddingBaseManager manager, String token) {
        if (manager.listener != null) {
            manager.listener.onUnityAdsTokenReady(token);
        }
    }
}
