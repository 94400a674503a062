/*
 * Loads a StartApp full-page ad and shows it once the SDK reports it ready. A single listener
 * handles load, display and video events and forwards them to the load callback. On receipt, the
 * listener rejects ads whose template is a video template.
 */
package com.appodeal.ads.adapters.startapp.interstitial;

import android.app.Activity;

import com.appodeal.ads.adapters.startapp.FullscreenEventListener;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedInterstitial;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppInterstitial extends UnifiedInterstitial<StartAppNetwork.StartAppNetworkParams> {
    StartAppInterstitialListener listener;
    StartAppAd startAppAd;

    @Override
    public void load(Activity activity,
                     UnifiedInterstitialParams unifiedAdParams,
                     StartAppNetwork.StartAppNetworkParams startAppNetworkParams,
                     UnifiedInterstitialCallback unifiedFullscreenAdCallback) throws Exception {
        startAppAd = new StartAppAd(activity);
        listener = new StartAppInterstitialListener(unifiedFullscreenAdCallback);
        // The same listener is registered for video events, so onVideoCompleted reaches
        // onAdFinished.
        startAppAd.setVideoListener(listener);
        startAppAd.loadAd(StartAppAd.AdMode.FULLPAGE, startAppNetworkParams.prepareAdPreferences(activity, new AdPreferences()), listener);
    }

    @Override
    public void show(Activity activity, UnifiedInterstitialCallback fullscreenAdCallback) {
        // startAppAd is null before load or after onDestroy, and in that case, or when the ad is
        // not ready, the show fails at once.
        if (startAppAd != null && startAppAd.isReady()) {
            // Display events go to the listener built at load, and so to the load-time callback
            // rather than the fullscreenAdCallback passed here.
            startAppAd.showAd(listener);
        } else {
            fullscreenAdCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        startAppAd = null;
        listener = null;
    }

    static final class StartAppInterstitialListener extends FullscreenEventListener<UnifiedInterstitialCallback> {
        StartAppInterstitialListener(UnifiedInterstitialCallback callback) {
            super(callback);
        }

        @Override
        public void onReceiveAd(Ad ad) {
            // With isVideo false, a template name containing "video" is rejected as
            // IncorrectCreative.
            validateTemplate(ad, false);
        }
    }
}
