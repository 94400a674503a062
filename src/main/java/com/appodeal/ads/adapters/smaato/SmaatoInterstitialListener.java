/*
 * Receives the Smaato interstitial events for one ad and forwards each to the unified fullscreen
 * callback, keeping the loaded ad so a caller can show it. The showing flag decides how a generic
 * error is reported, so setShowing(true) has to be called before the ad is shown for an error to
 * count as a show failure. destroy drops the held ad.
 */
package com.appodeal.ads.adapters.smaato;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

/**
 * Keeps the loaded Smaato interstitial and maps its events onto the unified fullscreen callback.
 * An error counts as a show failure once showing is set, and as a load failure before.
 */
public class SmaatoInterstitialListener implements EventListener {

    private final UnifiedFullscreenAdCallback callback;
    /**
     * Set only by onAdLoaded and cleared by destroy, so it is null until a load succeeds and again
     * after destroy; callers must check it before showing.
     */
    private InterstitialAd interstitialAd;
    /**
     * False until setShowing(true) is called; onAdError reads it to choose between a show failure
     * and a load failure.
     */
    private boolean showing;

    public SmaatoInterstitialListener(UnifiedFullscreenAdCallback callback) {
        this.callback = callback;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void destroy() {
        interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
        callback.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(InterstitialRequestError error) {
        // The request error's inner InterstitialError is printed as text with no code, e.g.
        // "printError(NO_AD_AVAILABLE, null)", and every request failure then maps to NoFill
        // whatever its kind.
        callback.printError(String.valueOf(error.getInterstitialError()), null);
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public void onAdError(InterstitialAd interstitialAd, InterstitialError error) {
        // Unlike a request failure, this error is not printed before it is reported.
        if (showing) {
            callback.onAdShowFailed();
        } else {
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public void onAdImpression(InterstitialAd interstitialAd) {
        callback.onAdShown();
    }

    @Override
    public void onAdClicked(InterstitialAd interstitialAd) {
        callback.onAdClicked();
    }

    @Override
    public void onAdClosed(InterstitialAd interstitialAd) {
        callback.onAdClosed();
    }
}
