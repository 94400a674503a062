// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

public interface UnifiedFullscreenAdCallback extends UnifiedAdCallback {
    void onAdLoaded();

    void onAdShown();

    void onAdShowFailed();

    void onAdClicked();

    void onAdFinished();

    void onAdClosed();
}
