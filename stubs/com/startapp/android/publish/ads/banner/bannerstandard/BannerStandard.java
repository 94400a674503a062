// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.ads.banner.bannerstandard;

import android.content.Context;
import android.view.View;

import com.startapp.android.publish.ads.banner.BannerListener;
import com.startapp.android.publish.common.model.AdPreferences;

/** A banner view of the size asked for; a tap on it is a click. */
public class BannerStandard extends View {
    private final BannerListener listener;
    private String errorMessage;

    public BannerStandard(Context context, AdPreferences preferences, BannerListener listener) {
        super(context);
        this.listener = listener;
        setOnClickListener(listener::onClick);
    }

    public void loadAd(int width, int height) {
        if (width > 0 && height > 0) {
            listener.onReceiveAd(this);
        } else {
            errorMessage = "No ad of size " + width + "x" + height;
            listener.onFailedToReceiveAd(this);
        }
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
