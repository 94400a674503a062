/*
 * Robolectric tests that drive the Unity Ads banner adapter and its listener directly, then
 * compare the CallLog's recorded calls with the expected host callbacks, in order. The first test
 * also checks how much Unity's static committed mediation counters change.
 */
package com.appodeal.ads.adapters.unityads.banner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.appodeal.ads.CallLog;
import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.ads.metadata.MediationMetaData;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityadsBannerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CallLog log = new CallLog();
    private final UnifiedBannerCallback callback = log.callback(UnifiedBannerCallback.class);
    /**
     * Loads with these two params are expected to report 320x50 and 728x90 respectively.
     */
    private final UnifiedBannerParams standard = context -> false;
    private final UnifiedBannerParams leaderboard = context -> true;

    @Test
    public void bannerLoadsItsSizeAndTracksOneImpressionOrEarlyFailures() throws Exception {
        // These are read first because the counters are static, and each must rise by exactly one.
        int impressions = MediationMetaData.getCommitted("ordinal");
        int failures = MediationMetaData.getCommitted("missedImpressionOrdinal");
        UnityadsBanner banner = new UnityadsBanner();
        banner.load(activity, standard, new UnityadsNetwork.RequestParams("banner"), callback);
        // Of these four calls, only one impression and one missed impression should be committed,
        // and none of them reaches the callback log.
        banner.onError(LoadingError.NoFill);
        banner.onImpression();
        banner.onImpression();
        banner.onError(LoadingError.NoFill);
        banner.load(activity, leaderboard, new UnityadsNetwork.RequestParams("banner"), callback);
        // An empty placement should fail as no fill, printing the message with NO_FILL.
        banner.load(activity, standard, new UnityadsNetwork.RequestParams(""), callback);
        assertEquals(List.of(impressions + 1, failures + 1),
                List.of(MediationMetaData.getCommitted("ordinal"), MediationMetaData.getCommitted("missedImpressionOrdinal")));
        assertEquals(List.of("onAdLoaded(view, 320, 50)", "onAdLoaded(view, 728, 90)",
                "printError(No fill for placement '', NO_FILL)", "onAdLoadFailed(NoFill)"), log.calls);
    }

    @Test
    public void errorsOtherThanNoFillAreInternal() {
        // WEBVIEW_ERROR should print the message, then fail as InternalError.
        new UnityadsBannerListener(callback).onBannerFailedToLoad(null, new BannerErrorInfo("crashed", BannerErrorCode.WEBVIEW_ERROR));
        assertEquals(List.of("printError(crashed, WEBVIEW_ERROR)", "onAdLoadFailed(InternalError)"), log.calls);
    }
}
