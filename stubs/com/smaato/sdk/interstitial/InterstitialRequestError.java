// Stand-in for the Smaato SDK, not available here.
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    private final InterstitialError interstitialError;

    InterstitialRequestError(InterstitialError interstitialError) {
        this.interstitialError = interstitialError;
    }

    public InterstitialError getInterstitialError() {
        return interstitialError;
    }
}
