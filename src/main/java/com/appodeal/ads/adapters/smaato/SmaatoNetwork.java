package com.appodeal.ads.adapters.smaato;

/**
 * Smaato network: holds the params that the host builds from its ad unit for each request.
 */
public class SmaatoNetwork {

    public static final class SmaatoNetworkParams {
        public final String adSpaceId;
        public final String mediationNetworkName;
        public final String mediationAdapterVersion;

        public SmaatoNetworkParams(String adSpaceId, String mediationNetworkName, String mediationAdapterVersion) {
            this.adSpaceId = adSpaceId;
            this.mediationNetworkName = mediationNetworkName;
            this.mediationAdapterVersion = mediationAdapterVersion;
        }
    }
}
