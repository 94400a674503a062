/*
 * Translates StartApp fullscreen ad events (load, failure, display, click, hide and video
 * completion) into calls on one unified fullscreen callback. Subclasses may override onReceiveAd
 * to call validateTemplate, which reports a load only when the ad's template kind matches the
 * expected one. The display-side handlers are final.
 */
package com.appodeal.ads.adapters.startapp;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.utils.Log;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class FullscreenEventListener<UnifiedAdCallbackType extends UnifiedFullscreenAdCallback> implements VideoListener, AdDisplayListener, AdEventListener{

    private final UnifiedAdCallbackType callback;

    public FullscreenEventListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        callback.onAdLoaded();
    }

    // Reads the ad's HTML via reflection and checks that its template kind matches the expected one.
    protected final void validateTemplate(Ad ad, boolean isVideo) {
        try {
            // getDeclaredMethod finds only methods declared on the ad's exact runtime class, so a
            // class without getAdHtml throws, and the catch below reports it as InternalError.
            Method m = ad.getClass().getDeclaredMethod("getAdHtml");
            m.setAccessible(true);
            String html = (String) m.invoke(ad);
            // The lazy group captures the template name, for example "<!-- [templateName:
            // video_full] -->" yields "video_full".
            Matcher matcher = Pattern.compile("<!-- \\[templateName: (.*?)] -->").matcher(html);
            if (matcher.find()) {
                // XOR fails when the kinds differ: a name containing "video" with isVideo false,
                // or any other name with isVideo true, gives IncorrectCreative, and matching kinds
                // report onAdLoaded.
                if (matcher.group(1).contains("video") ^ isVideo) {
                    callback.onAdLoadFailed(LoadingError.IncorrectCreative);
                } else {
                    callback.onAdLoaded();
                }
            } else {
                // HTML without a template marker is treated as no fill.
                callback.onAdLoadFailed(LoadingError.NoFill);
            }
        } catch (Exception e) {
            Log.log(e);
            callback.onAdLoadFailed(LoadingError.InternalError);
        }
    }

    @Override
    public final void onFailedToReceiveAd(Ad ad) {
        // The ad may be null, and the failure is still reported as NoFill.
        if (ad != null) {
            callback.printError(ad.getErrorMessage(), null);
        }
        callback.onAdLoadFailed(LoadingError.NoFill);
    }

    @Override
    public final void adDisplayed(Ad ad) {
        callback.onAdShown();
    }

    @Override
    public final void adNotDisplayed(Ad ad) {
        callback.onAdShowFailed();
    }

    @Override
    public final void adClicked(Ad ad) {
        callback.onAdClicked();
    }

    @Override
    public final void adHidden(Ad ad) {
        callback.onAdClosed();
    }

    @Override
    public void onVideoCompleted() {
        callback.onAdFinished();
    }
}
