/*
 * Checks the Smaato video adapter and its interstitial listener, recording callbacks through a
 * CallLog proxy of the video callback. The video test runs a show before any load, a load and
 * show, a failing load, and a show after destroy, then compares the whole call sequence. It also
 * reads back the mediation details that a load sets on Interstitial. The listener test shows the
 * showing flag turning the same error from a load failure into a show failure.
 */
package com.appodeal.ads.adapters.smaato;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.CallLog;
import com.appodeal.ads.adapters.smaato.video.SmaatoVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SmaatoTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final CallLog log = new CallLog();
    private final UnifiedVideoCallback callback = log.callback(UnifiedVideoCallback.class);

    @Test
    public void videoLoadsWithMediationDetailsAndShows() throws Exception {
        SmaatoVideo video = new SmaatoVideo();
        // A show before any load must fail, which gives the first onAdShowFailed.
        video.show(activity, callback);
        video.load(activity, new UnifiedVideoParams() {}, new SmaatoNetwork.SmaatoNetworkParams("130626424", "appodeal", "2.1"), callback);
        // The middle value comes from Appodeal.getVersion, not from the params, which carry only
        // the mediation name and the adapter version.
        assertEquals(List.of("appodeal", Appodeal.getVersion(), "2.1"), List.of(Interstitial.getMediationNetworkName(),
                Interstitial.getMediationNetworkSDKVersion(), Interstitial.getMediationAdapterVersion()));
        video.show(activity, callback);
        // An empty ad space id with no mediation details prints NO_AD_AVAILABLE and then fails the
        // load as NoFill.
        video.load(activity, new UnifiedVideoParams() {}, new SmaatoNetwork.SmaatoNetworkParams("", null, null), callback);
        video.onDestroy();
        // After onDestroy the show fails, which is the last entry in the log.
        video.show(activity, callback);
        assertEquals(List.of("onAdShowFailed()", "onAdLoaded()", "onAdShown()", "onAdClosed()",
                "printError(NO_AD_AVAILABLE, null)", "onAdLoadFailed(NoFill)", "onAdShowFailed()"), log.calls);
    }

    @Test
    public void errorFailsTheShowWhileShowingAndTheLoadBefore() {
        SmaatoInterstitialListener listener = new SmaatoInterstitialListener(callback);
        listener.onAdError(null, InterstitialError.INTERNAL_ERROR);
        listener.setShowing(true);
        listener.onAdError(null, InterstitialError.INTERNAL_ERROR);
        assertEquals(List.of("onAdLoadFailed(InternalError)", "onAdShowFailed()"), log.calls);
    }
}
