/*
 * Robolectric tests of the Unity Ads rewarded adapter, its per-placement listener and
 * UnityadsNetwork's subscription routing, each comparing the CallLog's recorded calls with the
 * expected sequence. UnityAds here reports every event to one static listener, and the first test
 * checks how much the static committed mediation counters change.
 */
package com.appodeal.ads.adapters.unityads.rewarded;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.appodeal.ads.CallLog;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.adapters.unityads.ZoneIdProvider;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityadsRewardedTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CallLog log = new CallLog();
    private final UnifiedRewardedCallback callback = log.callback(UnifiedRewardedCallback.class);

    @Test
    public void rewardedLoadsOncePlaysAndTracks() throws Exception {
        int impressions = MediationMetaData.getCommitted("ordinal");
        int failures = MediationMetaData.getCommitted("missedImpressionOrdinal");
        UnityadsRewarded rewarded = new UnityadsRewarded();
        rewarded.load(activity, new UnifiedRewardedParams() {}, new UnityadsNetwork.RequestParams("rewarded"), callback);
        // A repeated load must still leave a single onAdLoaded.
        UnityAds.load("rewarded");
        // The first show should give shown, finished and closed; UnityAds.show removes the
        // placement from its ready set, so the second show gets onAdShowFailed.
        rewarded.show(activity, callback);
        rewarded.show(activity, callback);
        // After onDestroy, this load and completed show must add nothing, so the log ends at
        // onAdShowFailed.
        rewarded.onDestroy();
        UnityAds.load("rewarded");
        UnityAds.show(activity, "rewarded");
        assertEquals(List.of(impressions + 1, failures + 1),
                List.of(MediationMetaData.getCommitted("ordinal"), MediationMetaData.getCommitted("missedImpressionOrdinal")));
        assertEquals(List.of("onAdLoaded()", "onAdShown()", "onAdFinished()", "onAdClosed()", "onAdShowFailed()"), log.calls);
    }

    @Test
    public void finishAndClickCountOnlyAfterAStart() {
        UnityadsRewardedListener listener = new UnityadsRewardedListener("rewarded", callback);
        // A click and a finish before any start should be dropped; after the start the click
        // counts, and a SKIPPED finish closes the ad without onAdFinished.
        listener.onUnityAdsClick("rewarded");
        listener.onUnityAdsFinish("rewarded", UnityAds.FinishState.COMPLETED);
        listener.onUnityAdsStart("rewarded");
        listener.onUnityAdsClick("rewarded");
        listener.onUnityAdsFinish("rewarded", UnityAds.FinishState.SKIPPED);
        assertEquals(List.of("onAdShown()", "onAdClicked()", "onAdClosed()"), log.calls);
    }

    @Test
    public void networkHandsEventsOnlyToSubscribersOfTheZone() {
        ZoneIdProvider first = () -> "first";
        ZoneIdProvider second = () -> "second";
        CallLog other = new CallLog();
        // Each subscription should report its listener's load result: onAdLoaded for zoneA and
        // zoneB, and for the empty zone a NoFill failure printed with code 2, NoFill's code in
        // LoadingError.
        UnityadsNetwork.subscribe(first, new UnityadsRewardedListener("zoneA", callback));
        UnityadsNetwork.subscribe(second, new UnityadsRewardedListener("zoneB", other.callback(UnifiedRewardedCallback.class)));
        UnityadsNetwork.subscribe(first, new UnityadsRewardedListener("", callback));
        // After this unsubscribe, neither show should add to either log.
        UnityadsNetwork.unsubscribe(second);
        UnityAds.show(activity, "zoneB");
        UnityAds.show(activity, "zoneA");
        assertEquals(List.of("onAdLoaded()", "printError(NoFill, 2)", "onAdLoadFailed(NoFill)"), log.calls);
        assertEquals(List.of("onAdLoaded()"), other.calls);
    }
}
