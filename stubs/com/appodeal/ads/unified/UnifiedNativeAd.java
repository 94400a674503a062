// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import com.appodeal.ads.NativeAdView;

import java.util.concurrent.atomic.AtomicInteger;

/** One loaded native ad, which the host binds to the app's NativeAdView. */
public abstract class UnifiedNativeAd {
    private static final AtomicInteger lastAdId = new AtomicInteger();

    private final int adId = lastAdId.incrementAndGet();
    private final String title;
    private final String description;
    private final String callToAction;
    private final String imageUrl;
    private final String iconUrl;
    private final float rating;

    public UnifiedNativeAd(String title, String description, String callToAction, String imageUrl, String iconUrl, float rating) {
        this.title = title;
        this.description = description;
        this.callToAction = callToAction;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.rating = rating;
    }

    public int getAdId() {
        return adId;
    }

    public void onRegisterForInteraction(NativeAdView adView) {
    }

    public void onUnregisterForInteraction() {
    }

    @Override
    public String toString() {
        return String.join(", ", title, description, callToAction, imageUrl, iconUrl, String.valueOf(rating));
    }
}
