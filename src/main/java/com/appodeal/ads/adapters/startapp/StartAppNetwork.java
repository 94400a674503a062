package com.appodeal.ads.adapters.startapp;

import android.content.Context;
import android.text.TextUtils;

import com.startapp.android.publish.common.model.AdPreferences;

/**
 * StartApp network: holds the params that the host builds from its ad unit for each request.
 */
public class StartAppNetwork {

    public static final class StartAppNetworkParams {
        public final String adTag;

        public StartAppNetworkParams(String adTag) {
            this.adTag = adTag;
        }

        /**
         * Fills the request's preferences from the params and returns the same object.
         */
        public <T extends AdPreferences> T prepareAdPreferences(Context context, T preferences) {
            if (!TextUtils.isEmpty(adTag)) {
                preferences.setAdTag(adTag);
            }
            return preferences;
        }
    }
}
