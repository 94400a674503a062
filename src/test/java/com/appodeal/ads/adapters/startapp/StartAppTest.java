/*
 * Checks each StartApp adapter and its listeners against the exact callback sequence recorded by a
 * CallLog proxy. StartAppAd.setNextAdHtml sets the HTML of the next fullscreen load. The
 * templateName comment in that HTML decides whether the interstitial or the video adapter accepts
 * the creative, while rewarded accepts it either way. The banner and native tests also use the
 * arguments CallLog keeps to reach the reported view or ad and click it. The last test calls a
 * fullscreen listener directly to reach failures that the adapters are not driven into here.
 */
package com.appodeal.ads.adapters.startapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.CallLog;
import com.appodeal.ads.Native;
import com.appodeal.ads.NativeAdView;
import com.appodeal.ads.adapters.startapp.banner.StartAppBanner;
import com.appodeal.ads.adapters.startapp.interstitial.StartAppInterstitial;
import com.appodeal.ads.adapters.startapp.mrec.StartAppMrec;
import com.appodeal.ads.adapters.startapp.nativead.StartAppNative;
import com.appodeal.ads.adapters.startapp.rewarded.StartAppRewarded;
import com.appodeal.ads.adapters.startapp.video.StartAppVideo;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedNativeAd;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.common.model.AdPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    /**
     * Marks a creative as a fullscreen video template, which the interstitial adapter rejects with
     * IncorrectCreative.
     */
    private static final String VIDEO_HTML = "<html><!-- [templateName: video_fullscreen] --></html>";

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StartAppNetwork.StartAppNetworkParams params = new StartAppNetwork.StartAppNetworkParams("tag");
    private final CallLog log = new CallLog();

    @Test
    public void bannerReportsItsSizeClicksAndFailure() throws Exception {
        // needLeaderBoard is given as a lambda: false gives the 320 by 50 banner and true the 728
        // by 90 one.
        new StartAppBanner().load(activity, context -> false, params, log.callback(UnifiedBannerCallback.class));
        new StartAppBanner().load(activity, context -> true, params, log.callback(UnifiedBannerCallback.class));
        ((View) log.arguments.get(1)[0]).performClick();
        // The click goes to the leaderboard view, the first argument of the second recorded call,
        // and produces the single onAdClicked.
        assertEquals(List.of("onAdLoaded(view, 320, 50)", "onAdLoaded(view, 728, 90)", "onAdClicked()"), log.calls);

        log.calls.clear();
        // A listener whose onReceiveAd does nothing isolates the failure path: the 0 by 0 load
        // gets no ad, which is printed and then reported as NoFill.
        BannerEventListener<UnifiedBannerCallback> listener = new BannerEventListener<>(log.callback(UnifiedBannerCallback.class)) {
            @Override
            public void onReceiveAd(View view) {
            }
        };
        new BannerStandard(activity, new AdPreferences(), listener).loadAd(0, 0);
        assertEquals(List.of("printError(No ad of size 0x0, null)", "onAdLoadFailed(NoFill)"), log.calls);
    }

    @Test
    public void mrecReportsItsView() throws Exception {
        // Null ad params are passed, and the mrec load reports only its view.
        new StartAppMrec().load(activity, null, params, log.callback(UnifiedMrecCallback.class));
        assertEquals(List.of("onAdLoaded(view)"), log.calls);
    }

    @Test
    public void interstitialTakesNonVideoTemplatesOnly() throws Exception {
        UnifiedInterstitialCallback callback = log.callback(UnifiedInterstitialCallback.class);
        StartAppInterstitial interstitial = new StartAppInterstitial();
        // A show before any load fails; the load and show that follow give loaded, shown and
        // closed.
        interstitial.show(activity, callback);
        interstitial.load(activity, new UnifiedInterstitialParams() {}, params, callback);
        interstitial.show(activity, callback);
        // With the video template, the interstitial load fails as IncorrectCreative.
        StartAppAd.setNextAdHtml(VIDEO_HTML);
        interstitial.load(activity, new UnifiedInterstitialParams() {}, params, callback);
        // HTML with no template name gives NoFill for the interstitial, although the rewarded test
        // loads the same HTML.
        StartAppAd.setNextAdHtml("<html></html>");
        interstitial.load(activity, new UnifiedInterstitialParams() {}, params, callback);
        interstitial.onDestroy();
        // After onDestroy the show fails again, which ends the sequence.
        interstitial.show(activity, callback);
        assertEquals(List.of("onAdShowFailed()", "onAdLoaded()", "onAdShown()", "onAdClosed()",
                "onAdLoadFailed(IncorrectCreative)", "onAdLoadFailed(NoFill)", "onAdShowFailed()"), log.calls);
    }

    @Test
    public void videoTakesVideoTemplatesOnlyAndPlaysToItsEnd() throws Exception {
        UnifiedVideoCallback callback = log.callback(UnifiedVideoCallback.class);
        StartAppVideo video = new StartAppVideo();
        // Only the first load, with the fullpage template, fails as IncorrectCreative; the second
        // load, with no HTML set again, succeeds and plays to its end.
        StartAppAd.setNextAdHtml("<html><!-- [templateName: fullpage] --></html>");
        video.load(activity, new UnifiedVideoParams() {}, params, callback);
        video.load(activity, new UnifiedVideoParams() {}, params, callback);
        video.show(activity, callback);
        assertEquals(List.of("onAdLoadFailed(IncorrectCreative)", "onAdLoaded()",
                "onAdShown()", "onAdFinished()", "onAdClosed()"), log.calls);
    }

    @Test
    public void rewardedLoadsWithoutTemplateCheckAndPlaysToItsEnd() throws Exception {
        UnifiedRewardedCallback callback = log.callback(UnifiedRewardedCallback.class);
        StartAppRewarded rewarded = new StartAppRewarded();
        // Rewarded does no template check, so HTML without a template name still loads and plays
        // through to onAdFinished.
        StartAppAd.setNextAdHtml("<html></html>");
        rewarded.load(activity, new UnifiedRewardedParams() {}, params, callback);
        rewarded.show(activity, callback);
        assertEquals(List.of("onAdLoaded()", "onAdShown()", "onAdFinished()", "onAdClosed()"), log.calls);
    }

    @Test
    public void nativeReportsEachAdAndItsClicks() throws Exception {
        UnifiedNativeCallback callback = log.callback(UnifiedNativeCallback.class);
        // Two non-video ads are asked for, and each is logged through its string form; the first
        // field ends with the params' ad tag, "tag".
        new StartAppNative().load(activity, nativeParams(Native.NativeAdType.NoVideo, 2), params, callback);
        assertEquals(List.of(
                "onAdLoaded(Ad 1 for tag, Description of ad 1, Install, https://startapp.invalid/ad1/image4.png, https://startapp.invalid/ad1/image2.png, 4.0)",
                "onAdLoaded(Ad 2 for tag, Description of ad 2, Learn more, https://startapp.invalid/ad2/image4.png, https://startapp.invalid/ad2/image2.png, 5.0)"),
                log.calls);

        // The first recorded call's only argument is the native ad, used next to test click
        // registration.
        UnifiedNativeAd ad = (UnifiedNativeAd) log.arguments.get(0)[0];
        NativeAdView adView = new NativeAdView(activity);
        View button = new View(activity);
        adView.getClickableViews().add(button);
        // Of the three clicks, on the button, on the ad view and on the button after
        // unregistering, only one reaches the callback, as onAdClicked with the ad id and null.
        ad.onRegisterForInteraction(adView);
        button.performClick();
        adView.performClick();
        ad.onUnregisterForInteraction();
        button.performClick();
        // A video native type fails as AdTypeNotSupportedInAdapter, and a count of zero fails as
        // IncorrectCreative.
        new StartAppNative().load(activity, nativeParams(Native.NativeAdType.Video, 1), params, callback);
        new StartAppNative().load(activity, nativeParams(Native.NativeAdType.NoVideo, 0), params, callback);
        assertEquals(List.of("onAdClicked(" + ad.getAdId() + ", null)",
                "onAdLoadFailed(AdTypeNotSupportedInAdapter)", "onAdLoadFailed(IncorrectCreative)"), log.calls.subList(2, log.calls.size()));
    }

    @Test
    public void fullscreenListenerFailsUnreadableAndMissingAds() {
        FullscreenEventListener<UnifiedInterstitialCallback> listener = new FullscreenEventListener<>(log.callback(UnifiedInterstitialCallback.class)) {
        };
        // validateTemplate given a native ad and false reports InternalError, and a receive
        // failure with a null ad gives NoFill.
        listener.validateTemplate(new StartAppNativeAd(activity), false);
        listener.onFailedToReceiveAd(null);
        assertEquals(List.of("onAdLoadFailed(InternalError)", "onAdLoadFailed(NoFill)"), log.calls);
    }

    /**
     * Builds native params that answer only the ad type and the ad count.
     */
    private static UnifiedNativeParams nativeParams(Native.NativeAdType type, int count) {
        return new UnifiedNativeParams() {
            @Override
            public Native.NativeAdType getNativeAdType() {
                return type;
            }

            @Override
            public int getAdCountToLoad() {
                return count;
            }
        };
    }
}
