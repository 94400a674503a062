/*
 * Checks both Tapjoy fullscreen adapters with one shared sequence, and checks the Tapjoy listener
 * directly, recording host callbacks through a CallLog proxy. loadAndShow runs a show before any
 * load, a load and show of a named placement, a load of a blank placement, and a show after
 * destroy. It then compares the full call list, so rewarded and video must give the same sequence.
 */
package com.appodeal.ads.adapters.tapjoy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.appodeal.ads.CallLog;
import com.appodeal.ads.adapters.tapjoy.rewarded.TapjoyRewarded;
import com.appodeal.ads.adapters.tapjoy.video.TapjoyVideo;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.tapjoy.Tapjoy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapjoyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CallLog log = new CallLog();

    @Test
    public void rewardedLoadsAndPlaysToItsEnd() throws Exception {
        loadAndShow(new TapjoyRewarded(), new UnifiedRewardedParams() {}, log.callback(UnifiedRewardedCallback.class));
    }

    @Test
    public void videoLoadsAndPlaysToItsEnd() throws Exception {
        loadAndShow(new TapjoyVideo(), new UnifiedVideoParams() {}, log.callback(UnifiedVideoCallback.class));
    }

    @Test
    public void requestWithoutContentIsNoFill() {
        TapjoyListener<UnifiedVideoCallback> listener = new TapjoyListener<>(log.callback(UnifiedVideoCallback.class));
        // A successful request on this placement has no content available, so it ends as NoFill on
        // its own.
        listener.onRequestSuccess(Tapjoy.getLimitedPlacement("video", listener));
        assertEquals(List.of("onAdLoadFailed(NoFill)"), log.calls);
    }

    /** Runs a job as the host does; Tapjoy shows content only on the activity that the adapter sets. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void loadAndShow(UnifiedFullscreenAd adapter, UnifiedAdParams adParams, UnifiedFullscreenAdCallback callback) throws Exception {
        // Cleared before each run, so the show in the middle succeeds only if the adapter sets the
        // activity again; without this, one test could pass on the activity left by the other.
        Tapjoy.setActivity(null);
        // A show before any load fails, which gives the first onAdShowFailed.
        adapter.show(activity, callback);
        adapter.load(activity, adParams, new TapjoyNetwork.RequestParams("video", "appodeal", "2.1"), callback);
        adapter.show(activity, callback);
        // A blank placement name fails the request: the SDK's message and 404 code are printed,
        // and then NoFill is reported.
        adapter.load(activity, adParams, new TapjoyNetwork.RequestParams("", null, null), callback);
        adapter.onDestroy();
        // After onDestroy the show fails, which is the last entry in the sequence.
        adapter.show(activity, callback);
        assertEquals(List.of("onAdShowFailed()", "onAdLoaded()", "onAdShown()", "onAdFinished()", "onAdClosed()",
                "printError(No placement named '', 404)", "onAdLoadFailed(NoFill)", "onAdShowFailed()"), log.calls);
    }
}
