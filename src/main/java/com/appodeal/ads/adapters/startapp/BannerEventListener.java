/*
 * Base for StartApp banner-style listeners. It maps the SDK's failure and click events onto a
 * unified view-ad callback, and each subclass supplies onReceiveAd with its own way of reporting
 * the view.
 */
package com.appodeal.ads.adapters.startapp;

import android.view.View;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedViewAdCallback;
import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;

public abstract class BannerEventListener<UnifiedAdCallbackType extends UnifiedViewAdCallback> implements BannerListener {
    
    protected final UnifiedAdCallbackType callback;

    public BannerEventListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        // Only a BannerStandard view exposes an error message to print, but every failure is
        // reported as NoFill whatever the view type.
        if (view instanceof BannerStandard){
            callback.printError(((BannerStandard) view).getErrorMessage(), null);
        }
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onClick(View view) {
        callback.onAdClicked();
    }

    /**
     * Impressions are not forwarded to the callback.
     */
    @Override
    public void onImpression(View view) {

    }
}
