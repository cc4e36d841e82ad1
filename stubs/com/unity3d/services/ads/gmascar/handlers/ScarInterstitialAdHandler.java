// Stand-in for the Unity SCAR interstitial ad handler: the app only names the type.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {
}
