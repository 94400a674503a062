// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdDisplayListener {
    void adDisplayed(NativeAdInterface nativeAd);

    void adHidden(NativeAdInterface nativeAd);

    void adClicked(NativeAdInterface nativeAd);

    void adNotDisplayed(NativeAdInterface nativeAd);
}
