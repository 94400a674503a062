/*
 * Adapts StartApp non-rewarded video to the unified video interface. It follows the same
 * load-then-show path as the StartApp rewarded adapter, but with no API-level check and with the
 * VIDEO ad mode. load and show cast their generic arguments and hand off to loadVideoAd and
 * showVideoAd, which share the ad and listener fields. One StartAppVideoListener serves as video
 * listener, load listener and show listener, so all events go to one UnifiedVideoCallback.
 */
package com.appodeal.ads.adapters.startapp.video;

import android.app.Activity;

import com.appodeal.ads.adapters.startapp.FullscreenEventListener;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppVideo extends UnifiedVideo {

    StartAppAd ad;

    StartAppVideoListener listener;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadVideoAd(activity, (UnifiedVideoParams) adParams, (StartAppNetwork.StartAppNetworkParams) adTypeParams, (UnifiedVideoCallback) unifiedCallback);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        showVideoAd(activity, (UnifiedVideoCallback) callback);
    }

    public void loadVideoAd(Activity activity, UnifiedVideoParams videoAdParams, StartAppNetwork.StartAppNetworkParams networkParams, final UnifiedVideoCallback unifiedCallback) throws Exception {
        ad = new StartAppAd(activity);
        listener = new StartAppVideoListener(unifiedCallback);
        ad.setVideoListener(listener);
        ad.loadAd(StartAppAd.AdMode.VIDEO, networkParams.prepareAdPreferences(activity, new AdPreferences()), listener);
    }

    public void showVideoAd(Activity activity, UnifiedVideoCallback unifiedCallback) {
        // Shows only a loaded, ready ad. Before any load, or after onDestroy, ad is null and the
        // callback gets onAdShowFailed instead.
        if (ad != null && ad.isReady()) {
            ad.showAd(listener);
        } else {
            unifiedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        // With both references dropped, any later show reports failure until load runs again.
        ad = null;
        listener = null;
    }

    static final class StartAppVideoListener extends FullscreenEventListener<UnifiedVideoCallback> {

        StartAppVideoListener(UnifiedVideoCallback unifiedCallback) {
            super(unifiedCallback);
        }

        /**
         * Replaces the inherited receive handling: each received ad goes to validateTemplate with
         * the flag set to true.
         */
        @Override
        public void onReceiveAd(Ad ad) {
            validateTemplate(ad, true);
        }
    }
}
