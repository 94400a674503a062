package com.appodeal.ads.adapters.tapjoy;

import android.text.TextUtils;

import com.tapjoy.TJPlacement;

/**
 * Tapjoy network: holds the params that the host builds from its ad unit for each request.
 */
public class TapjoyNetwork {

    public static final class RequestParams {
        public final String placementName;
        public final String mediationName;
        public final String adapterVersion;

        public RequestParams(String placementName, String mediationName, String adapterVersion) {
            this.placementName = placementName;
            this.mediationName = mediationName;
            this.adapterVersion = adapterVersion;
        }

        /**
         * Puts the mediation name and adapter version on the placement when a mediation name is set.
         */
        public void configurePlacement(TJPlacement placement) {
            if (!TextUtils.isEmpty(mediationName)) {
                placement.setMediationName(mediationName);
                placement.setAdapterVersion(adapterVersion);
            }
        }
    }
}
