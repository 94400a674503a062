/*
 * Plugs Unity Ads rewarded video into the unified rewarded interface through UnityadsNetwork.
 * Loading stores the request parameters and subscribes this adapter with a
 * UnityadsRewardedListener for the zone, and that listener turns Unity Ads events into unified
 * callbacks. Showing checks readiness for the stored zone and records an impression or failure
 * count before acting. onDestroy unsubscribes the same adapter instance.
 */
package com.appodeal.ads.adapters.unityads.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.adapters.unityads.ZoneIdProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.unity3d.ads.UnityAds;

public class UnityadsRewarded extends UnifiedRewarded implements ZoneIdProvider {

    /**
     * Set by loadRewardedAd. It is null before that, so a show then reports failure.
     */
    private UnityadsNetwork.RequestParams networkParams;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadRewardedAd(activity, (UnifiedRewardedParams) adParams, (UnityadsNetwork.RequestParams) adTypeParams, (UnifiedRewardedCallback) unifiedCallback);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        showRewardedAd(activity, (UnifiedRewardedCallback) callback);
    }

    public void loadRewardedAd(Activity activity, UnifiedRewardedParams rewardedParams, UnityadsNetwork.RequestParams networkParams, final UnifiedRewardedCallback unifiedCallback) throws Exception {
        this.networkParams = networkParams;
        // This method reports nothing to the callback itself; any callback calls come from the
        // listener's methods.
        UnityadsNetwork.subscribe(this, new UnityadsRewardedListener(networkParams.zoneId, unifiedCallback));
    }

    public void showRewardedAd(Activity activity, UnifiedRewardedCallback unifiedCallback) {
        if (networkParams != null && UnityAds.isReady(networkParams.zoneId)) {
            // Each show attempt records exactly one count: an impression here, before
            // UnityAds.show, or a failure on the else path.
            UnityadsNetwork.trackImpression(activity, 1);
            UnityAds.show(activity, networkParams.zoneId);
        } else {
            UnityadsNetwork.trackFailure(activity, 1);
            unifiedCallback.onAdShowFailed();
        }
    }

    @Override
    public String getZoneId() {
        // A fixed zone name returned for ZoneIdProvider, separate from the zone id in the request
        // parameters.
        return "rewardedVideoZone";
    }

    @Override
    public void onDestroy() {
        UnityadsNetwork.unsubscribe(this);
    }
}
