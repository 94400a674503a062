// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

public interface UnifiedNativeCallback extends UnifiedAdCallback {
    void onAdLoaded(UnifiedNativeAd ad);

    void onAdClicked(int adId, Object clickTracker);
}
