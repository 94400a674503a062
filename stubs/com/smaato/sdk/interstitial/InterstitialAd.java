// Stand-in for the Smaato SDK, not available here.
package com.smaato.sdk.interstitial;

import android.app.Activity;

/** A loaded interstitial; it presents once. */
public class InterstitialAd {
    private final EventListener listener;
    private boolean availableForPresentation = true;

    InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    public boolean isAvailableForPresentation() {
        return availableForPresentation;
    }

    public void showAd(Activity activity) {
        availableForPresentation = false;
        listener.onAdImpression(this);
        listener.onAdClosed(this);
    }
}
