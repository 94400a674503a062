/*
 * Loads a StartApp banner at leaderboard or standard size and reports the loaded view together
 * with those dimensions. load chooses the size and stores it in fields. The nested listener reads
 * the size back from its owner when the ad arrives. Ad preferences come from the network params.
 */
package com.appodeal.ads.adapters.startapp.banner;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.adapters.startapp.BannerEventListener;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppBanner extends UnifiedBanner<StartAppNetwork.StartAppNetworkParams> {

    private Banner banner;
    int height;
    int width;

    @Override
    public void load(Activity activity, UnifiedBannerParams adParams, StartAppNetwork.StartAppNetworkParams startAppNetworkParams, UnifiedBannerCallback callback) throws Exception {
        StartAppBannerListener listener = new StartAppBannerListener(callback, this);

        banner = new Banner(activity, startAppNetworkParams.prepareAdPreferences(activity, new AdPreferences()), listener);

        // A leaderboard gets 728x90 and anything else gets 320x50. The fields are set before
        // loadAd, so the listener sees them when it reports the view.
        if (adParams.needLeaderBoard(activity)) {
            height = 90;
            width = 728;
        } else {
            height = 50;
            width = 320;
        }
        banner.loadAd(width, height);
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped, and the Banner itself receives no further calls here.
        banner = null;
    }

    /**
     * Keeps the owner rather than copying the size, because width and height are assigned after
     * this listener is constructed.
     */
    static final class StartAppBannerListener extends BannerEventListener<UnifiedBannerCallback>{
        private final StartAppBanner owner;
        StartAppBannerListener(UnifiedBannerCallback callback, StartAppBanner owner) {
            super(callback);
            this.owner = owner;
        }

        @Override
        public void onReceiveAd(View view) {
            callback.onAdLoaded(view, owner.width, owner.height);
        }
    }
}
