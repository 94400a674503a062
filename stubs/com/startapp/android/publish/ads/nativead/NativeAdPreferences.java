// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.ads.nativead;

import com.startapp.android.publish.common.model.AdPreferences;

public class NativeAdPreferences extends AdPreferences {
    private int adsNumber = 1;
    private int primaryImageSize;
    private int secondaryImageSize;

    /**
     * This stub ignores the flag; in StartApp it decides whether ad images get downloaded as
     * bitmaps.
     */
    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }

    public NativeAdPreferences setSecondaryImageSize(int secondaryImageSize) {
        this.secondaryImageSize = secondaryImageSize;
        return this;
    }

    int getAdsNumber() {
        return adsNumber;
    }

    int getPrimaryImageSize() {
        return primaryImageSize;
    }

    int getSecondaryImageSize() {
        return secondaryImageSize;
    }
}
