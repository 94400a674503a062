/*
 * Translates one Tapjoy placement's request, content and video events into the unified fullscreen
 * callback, with one object serving as both the placement and the video listener. A load is
 * reported only when content is ready. A failed request and a successful request with no content
 * both end as no fill. A video error is a show failure, and a completed video reports the ad as
 * finished, apart from its dismissal, which closes it.
 */
package com.appodeal.ads.adapters.tapjoy;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;

/**
 * Maps Tapjoy placement and video events onto the unified fullscreen callback.
 */
public class TapjoyListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> implements TJPlacementListener, TJPlacementVideoListener {

    /**
     * Typed by the generic parameter so the same listener can serve rewarded or video callbacks.
     */
    private final UnifiedAdCallbackType callback;

    public TapjoyListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(TJPlacement placement) {
        // A request can succeed with nothing to show; that is no fill.
        if (!placement.isContentAvailable()) {
            callback.onAdLoadFailed(LoadingError.NoFill);
        }
    }

    @Override
    public void onRequestFailure(TJPlacement placement, TJError error) {
        // The SDK's message and code are printed first, e.g. "No placement named '', 404" for a
        // blank placement name, and then every request failure is reported as NoFill.
        callback.printError(error.message, error.code);
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        // This is the only place a load is reported; a successful request that has content reports
        // nothing by itself.
        callback.onAdLoaded();
    }

    @Override
    public void onContentShow(TJPlacement placement) {
        callback.onAdShown();
    }

    @Override
    public void onClick(TJPlacement placement) {
        callback.onAdClicked();
    }

    @Override
    public void onVideoComplete(TJPlacement placement) {
        callback.onAdFinished();
    }

    @Override
    public void onVideoError(TJPlacement placement, String message) {
        callback.onAdShowFailed();
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        callback.onAdClosed();
    }
}
