// Stand-in for the Unity SCAR rewarded ad handler: the app only names the type.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler {
}
