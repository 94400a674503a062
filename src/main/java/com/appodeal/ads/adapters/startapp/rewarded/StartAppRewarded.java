/*
 * Adapts StartApp rewarded video to the unified rewarded interface. load and show cast their
 * generic arguments and hand off to loadRewardedAd and showRewardedAd. Loading creates a
 * StartAppAd and one RewardedListener. That listener is the ad's video listener, its load listener
 * and later its show listener, so every StartApp event reaches the same unified callback. The ad
 * and listener fields carry state from load to show, and onDestroy clears both.
 */
package com.appodeal.ads.adapters.startapp.rewarded;

import android.app.Activity;
import android.os.Build;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.startapp.FullscreenEventListener;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppRewarded extends UnifiedRewarded {

    /**
     * Null until a load succeeds in starting on a supported API level; showRewardedAd treats null
     * as not ready.
     */
    StartAppAd ad;

    RewardedListener listener;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadRewardedAd(activity, (UnifiedRewardedParams) adParams, (StartAppNetwork.StartAppNetworkParams) adTypeParams, (UnifiedRewardedCallback) unifiedCallback);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        showRewardedAd(activity, (UnifiedRewardedCallback) callback);
    }

    public void loadRewardedAd(Activity activity, UnifiedRewardedParams rewardedParams, StartAppNetwork.StartAppNetworkParams networkParams, final UnifiedRewardedCallback unifiedCallback) throws Exception {
        // Rewarded video is not supported below API 16
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Fails and returns before any StartAppAd is made, so ad keeps its earlier value,
            // which is null if no load has run.
            unifiedCallback.onAdLoadFailed(LoadingError.AdTypeNotSupportedInAdapter);
            return;
        }
        ad = new StartAppAd(activity);
        listener = new RewardedListener(unifiedCallback);
        ad.setVideoListener(listener);
        // Preferences start from an empty AdPreferences that the network parameters fill for this
        // activity. REWARDED_VIDEO selects the rewarded format.
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, networkParams.prepareAdPreferences(activity, new AdPreferences()), listener);
    }

    public void showRewardedAd(Activity activity, UnifiedRewardedCallback unifiedCallback) {
        if (ad != null && ad.isReady()) {
            ad.showAd(listener);
        } else {
            unifiedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        ad = null;
        listener = null;
    }

    /**
     * Adds nothing to FullscreenEventListener beyond fixing its callback type to
     * UnifiedRewardedCallback.
     */
    static final class RewardedListener extends FullscreenEventListener<UnifiedRewardedCallback> {
        RewardedListener(UnifiedRewardedCallback unifiedCallback) {
            super(unifiedCallback);
        }
    }
}
