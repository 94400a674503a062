/*
 * Translates Unity Ads banner events into unified banner callbacks. A load passes the view with
 * its size, a failure is logged and mapped to a loading error, and a click is forwarded. Leaving
 * the application produces no callback.
 */
package com.appodeal.ads.adapters.unityads.banner;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

class UnityadsBannerListener implements BannerView.IListener {

    private final UnifiedBannerCallback callback;

    UnityadsBannerListener(UnifiedBannerCallback unifiedBannerCallback) {
        this.callback = unifiedBannerCallback;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        // The size is read back from the loaded view, so the callback receives the dimensions the
        // view itself reports.
        UnityBannerSize size = bannerView.getSize();
        callback.onAdLoaded(bannerView, size.getWidth(), size.getHeight());
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
        if (bannerErrorInfo != null) {
            callback.printError(bannerErrorInfo.errorMessage, bannerErrorInfo.errorCode);
            // NO_FILL maps to NoFill; UNKNOWN, NATIVE_ERROR and WEBVIEW_ERROR all map to
            // InternalError.
            switch (bannerErrorInfo.errorCode) {
                case NO_FILL: {
                    callback.onAdLoadFailed(LoadingError.NoFill);
                    break;
                }
                case UNKNOWN:
                case NATIVE_ERROR:
                case WEBVIEW_ERROR:
                    callback.onAdLoadFailed(LoadingError.InternalError);
                    break;
            }
        } else {
            // A failure that comes with no error info is treated as no fill.
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        callback.onAdClicked();
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
    }
}
