// Stand-in for the Smaato SDK, not available here.
package com.smaato.sdk.interstitial;

import android.text.TextUtils;

/** Loads interstitials; the mediation details set here go with every later request. */
public final class Interstitial {
    private static String mediationNetworkName;
    private static String mediationNetworkSDKVersion;
    private static String mediationAdapterVersion;

    public static void setMediationNetworkName(String name) {
        mediationNetworkName = name;
    }

    public static void setMediationNetworkSDKVersion(String version) {
        mediationNetworkSDKVersion = version;
    }

    public static void setMediationAdapterVersion(String version) {
        mediationAdapterVersion = version;
    }

    public static String getMediationNetworkName() {
        return mediationNetworkName;
    }

    public static String getMediationNetworkSDKVersion() {
        return mediationNetworkSDKVersion;
    }

    public static String getMediationAdapterVersion() {
        return mediationAdapterVersion;
    }

    /**
     * This stub answers at once, filling any non-empty id; Smaato instead requests the ad over the
     * network and reports later.
     */
    public static void loadAd(String adSpaceId, EventListener listener) {
        if (TextUtils.isEmpty(adSpaceId)) {
            listener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.NO_AD_AVAILABLE));
        } else {
            listener.onAdLoaded(new InterstitialAd(listener));
        }
    }
}
