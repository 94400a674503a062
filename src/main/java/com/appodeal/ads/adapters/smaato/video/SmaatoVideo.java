/*
 * Adapts the Smaato interstitial SDK to the unified video ad lifecycle. load wraps the callback in
 * a listener, reports mediation details when a mediation name is given, and requests an ad for the
 * ad space. show presents the ad that listener holds, and onDestroy releases it. The listener
 * field is the state shared by all three calls, so show depends on an earlier load and reports
 * onAdShowFailed through the callback when there was none or the ad is not ready.
 */
package com.appodeal.ads.adapters.smaato.video;

import android.app.Activity;
import android.text.TextUtils;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.adapters.smaato.SmaatoInterstitialListener;
import com.appodeal.ads.adapters.smaato.SmaatoNetwork;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;

public class SmaatoVideo extends UnifiedVideo<SmaatoNetwork.SmaatoNetworkParams> {

    SmaatoInterstitialListener interstitialListener;

    @Override
    public void load(Activity activity, UnifiedVideoParams unifiedAdParams, SmaatoNetwork.SmaatoNetworkParams smaatoNetworkParams, UnifiedVideoCallback unifiedVideoCallback) throws Exception {
        interstitialListener = new SmaatoInterstitialListener(unifiedVideoCallback);

        // The mediation name, SDK version and adapter version are sent only when a non-empty name
        // is present, and they are set through static calls on Interstitial rather than on this
        // instance.
        if (!TextUtils.isEmpty(smaatoNetworkParams.mediationNetworkName)) {
            Interstitial.setMediationNetworkName(smaatoNetworkParams.mediationNetworkName);
            Interstitial.setMediationNetworkSDKVersion(Appodeal.getVersion());
            Interstitial.setMediationAdapterVersion(smaatoNetworkParams.mediationAdapterVersion);
        }
        Interstitial.loadAd(smaatoNetworkParams.adSpaceId, interstitialListener);
    }

    @Override
    public void show(Activity activity, UnifiedVideoCallback unifiedVideoCallback) {
        // The listener is null before load and after onDestroy, and the ad it holds may still be
        // null if the SDK has not delivered one.
        InterstitialAd ad = interstitialListener != null ? interstitialListener.getInterstitialAd() : null;
        if (ad != null && ad.isAvailableForPresentation()) {
            // The listener is flagged as showing before presentation starts.
            interstitialListener.setShowing(true);
            ad.showAd(activity);
        } else {
            unifiedVideoCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        if (interstitialListener != null) {
            interstitialListener.destroy();
            // Clearing the field makes any later show fall through to onAdShowFailed instead of
            // using a destroyed listener.
            interstitialListener = null;
        }
    }
}
