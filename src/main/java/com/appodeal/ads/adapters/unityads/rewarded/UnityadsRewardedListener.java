/*
 * Forwards Unity Ads rewarded events for one zone to a unified rewarded callback. The loaded and
 * shown flags make it report the load and the show at most once each. They also make it drop show
 * failures, finishes and clicks that come before the matching load or start.
 */
package com.appodeal.ads.adapters.unityads.rewarded;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsListener;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.unity3d.ads.UnityAds;

class UnityadsRewardedListener extends UnityadsListener {

    private UnifiedRewardedCallback callback;

    UnityadsRewardedListener(String zoneId, UnifiedRewardedCallback unifiedCallback) {
        super(zoneId);
        this.callback = unifiedCallback;
    }

    /**
     * Set on the first load and the first start and never reset, so one listener reports at most
     * one load and one show.
     */
    boolean loaded;
    boolean shown;

    @Override
    public void onLoaded() {
        if (!loaded) {
            loaded = true;
            callback.onAdLoaded();
        }
    }

    @Override
    public void onLoadFailed(LoadingError error) {
        if (error != null) {
            callback.printError(error.toString(), error.getCode());
        }
        // Forwarded even when error is null; only the log line needs a non-null error.
        callback.onAdLoadFailed(error);
    }

    @Override
    public void onShowFailed() {
        // A show failure that comes before any load is ignored.
        if (loaded) {
            callback.onAdShowFailed();
        }
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        super.onUnityAdsStart(zoneId);
        if (!shown) {
            shown = true;
            callback.onAdShown();
        }
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
        super.onUnityAdsFinish(zoneId, finishState);
        if (!shown) {
            return;
        }

        // A COMPLETED finish sends onAdFinished and then onAdClosed; any other state sends only
        // onAdClosed.
        if (finishState == UnityAds.FinishState.COMPLETED) {
            callback.onAdFinished();
        }
        callback.onAdClosed();
    }

    @Override
    public void onUnityAdsClick(String zoneId) {
        if (!shown) {
            return;
        }

        callback.onAdClicked();
    }
}
