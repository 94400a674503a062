/*
 * Loads one or more StartApp native ads and wraps each one as a unified native ad. load rejects
 * the video native type and builds preferences for the requested count, which the network params
 * then adjust. It then loads through a listener that reads the results from the stored
 * startAppNativeAd field. Each wrapper registers its view with the SDK and forwards clicks to the
 * callback.
 */
package com.appodeal.ads.adapters.startapp.nativead;

import android.app.Activity;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedNative;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdDisplayListener;
import com.startapp.android.publish.ads.nativead.NativeAdInterface;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.List;

public class StartAppNative extends UnifiedNative<StartAppNetwork.StartAppNetworkParams> {

    StartAppNativeAd startAppNativeAd;

    @Override
    public void load(Activity activity, UnifiedNativeParams unifiedAdParams, StartAppNetwork.StartAppNetworkParams startAppNetworkParams, UnifiedNativeCallback unifiedNativeCallback) throws Exception {
        // Video native ads fail with AdTypeNotSupportedInAdapter before any SDK object is created.
        if (unifiedAdParams.getNativeAdType() == Native.NativeAdType.Video) {
            unifiedNativeCallback.onAdLoadFailed(LoadingError.AdTypeNotSupportedInAdapter);
            return;
        }
        NativeAdPreferences nativePref = createPreferences(unifiedAdParams.getAdCountToLoad());
        // The return value is discarded, so only changes made to nativePref itself take effect.
        startAppNetworkParams.prepareAdPreferences(activity, nativePref);

        // The field must be set before loading, because the load listener reads the received ads
        // from it rather than from its Ad argument.
        startAppNativeAd = createNativeAd(activity);
        startAppNativeAd.loadAd(nativePref, createLoadListener(unifiedNativeCallback));
    }

    NativeAdPreferences createPreferences(int adCount) {
        NativeAdPreferences nativePref = new NativeAdPreferences();
        // Bitmaps are not downloaded by the SDK, and the wrapper passes image URLs instead.
        nativePref.setAutoBitmapDownload(false);
        nativePref.setAdsNumber(adCount);
        nativePref.setPrimaryImageSize(4);
        nativePref.setSecondaryImageSize(2);
        return nativePref;
    }

    StartAppNativeAd createNativeAd(Activity activity) {
        return new StartAppNativeAd(activity);
    }

    AdEventListener createLoadListener(final UnifiedNativeCallback unifiedNativeCallback) {
        return new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // The list comes from the field, which holds the most recently created native ad.
                List<NativeAdDetails> ads = startAppNativeAd.getNativeAds();
                // A success callback with a null or empty list is reported as IncorrectCreative,
                // not NoFill.
                if (ads == null || ads.size() == 0) {
                    unifiedNativeCallback.onAdLoadFailed(LoadingError.IncorrectCreative);
                } else {
                    // Each detail gets its own onAdLoaded call, so three returned ads produce
                    // three loaded callbacks.
                    for (NativeAdDetails details : ads) {
                        unifiedNativeCallback.onAdLoaded(new StartAppUnifiedNativeAd(details, unifiedNativeCallback));
                    }
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // The ad may be null, and the failure is still reported as NoFill.
                if (ad != null) {
                    unifiedNativeCallback.printError(ad.getErrorMessage(), null);
                }
                unifiedNativeCallback.onAdLoadFailed(LoadingError.NoFill);
            }
        };
    }

    @Override
    public void onDestroy() {

    }

    static class StartAppUnifiedNativeAd extends UnifiedNativeAd {
        private final NativeAdDetails details;
        private final UnifiedNativeCallback callback;

        StartAppUnifiedNativeAd(NativeAdDetails details, UnifiedNativeCallback callback) {
            // The call to action is "Install" for app ads and "Learn more" otherwise. Title,
            // description, both image URLs and rating are passed as the SDK returns them.
            super(details.getTitle(), details.getDescription(), details.isApp() ? "Install" : "Learn more", details.getImageUrl(), details.getSecondaryImageUrl(), details.getRating());
            this.details = details;
            this.callback = callback;
        }

        @Override
        public void onRegisterForInteraction(NativeAdView adView) {
            super.onRegisterForInteraction(adView);
            // The base registration runs first, then the SDK tracks the view and its clickable
            // children.
            details.registerViewForInteraction(adView, adView.getClickableViews(), new NativeAdDisplayListener() {

                // Of the display events, only clicks are forwarded, and displayed, hidden and
                // not-displayed events are ignored.
                @Override
                public void adDisplayed(NativeAdInterface nativeAdInterface) {

                }

                @Override
                public void adHidden(NativeAdInterface nativeAdInterface) {

                }

                @Override
                public void adClicked(NativeAdInterface nativeAdInterface) {
                    // The click is reported with this unified ad's id and a null second argument.
                    callback.onAdClicked(getAdId(), null);
                }

                @Override
                public void adNotDisplayed(NativeAdInterface nativeAdInterface) {

                }
            });
        }

        @Override
        public void onUnregisterForInteraction() {
            super.onUnregisterForInteraction();
            // The base unregistration runs first, then the SDK stops tracking the view.
            details.unregisterView();
        }
    }
}
