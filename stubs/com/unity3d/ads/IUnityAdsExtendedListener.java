// Stand-in for the Unity Ads SDK, not available here.
package com.unity3d.ads;

/** Unity Ads' events, each for one placement. */
public interface IUnityAdsExtendedListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState);

    void onUnityAdsClick(String placementId);

    void onUnityAdsError(String placementId, UnityAds.UnityAdsError error, String message);
}
