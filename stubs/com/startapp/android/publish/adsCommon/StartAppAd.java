// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.startapp.android.publish.common.model.AdPreferences;

/** A fullscreen ad. Its HTML names the template that the ad's mode serves; an empty answer is no fill. */
public class StartAppAd extends Ad {
    public enum AdMode { FULLPAGE, VIDEO, REWARDED_VIDEO }

    private static String nextAdHtml;

    private VideoListener videoListener;
    private AdMode mode;
    private String adHtml;

    public StartAppAd(Context context) {
    }

    /** Sets the HTML that the next loaded ad carries in place of the one its mode serves. */
    public static void setNextAdHtml(String html) {
        nextAdHtml = html;
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdPreferences preferences, AdEventListener listener) {
        String html = nextAdHtml != null ? nextAdHtml
                : "<html><!-- [templateName: " + (mode == AdMode.FULLPAGE ? "fullpage" : "video") + "] --></html>";
        nextAdHtml = null;
        if (html.isEmpty()) {
            errorMessage = "No ad for tag " + preferences.getAdTag();
            listener.onFailedToReceiveAd(this);
            return;
        }
        this.mode = mode;
        adHtml = html;
        listener.onReceiveAd(this);
    }

    private String getAdHtml() {
        return adHtml;
    }

    public boolean isReady() {
        return adHtml != null;
    }

    /** Presents the ad and plays it to its end; an ad shows once. */
    public void showAd(AdDisplayListener listener) {
        adHtml = null;
        listener.adDisplayed(this);
        if (mode != AdMode.FULLPAGE && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        listener.adHidden(this);
    }
}
