/*
 * Drives every adapter the way a host does and prints the callbacks each one receives, without
 * asserting on them. runEachAdapter builds each network's params and passes every adapter, with
 * the callback interface of its ad type, to run. run makes a CallLog proxy of that interface,
 * loads the adapter, shows it if it is fullscreen, destroys it and prints the recorded calls under
 * the adapter's class name. One Params instance answers the ad-unit questions for every ad type.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.adapters.smaato.SmaatoNetwork;
import com.appodeal.ads.adapters.smaato.video.SmaatoVideo;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.adapters.startapp.banner.StartAppBanner;
import com.appodeal.ads.adapters.startapp.interstitial.StartAppInterstitial;
import com.appodeal.ads.adapters.startapp.mrec.StartAppMrec;
import com.appodeal.ads.adapters.startapp.nativead.StartAppNative;
import com.appodeal.ads.adapters.startapp.rewarded.StartAppRewarded;
import com.appodeal.ads.adapters.startapp.video.StartAppVideo;
import com.appodeal.ads.adapters.tapjoy.TapjoyNetwork;
import com.appodeal.ads.adapters.tapjoy.rewarded.TapjoyRewarded;
import com.appodeal.ads.adapters.tapjoy.video.TapjoyVideo;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.adapters.unityads.banner.UnityadsBanner;
import com.appodeal.ads.adapters.unityads.rewarded.UnityadsRewarded;
import com.appodeal.ads.unified.UnifiedAd;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.appodeal.ads.unified.UnifiedFullscreenAd;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedInterstitialCallback;
import com.appodeal.ads.unified.UnifiedInterstitialParams;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.appodeal.ads.unified.UnifiedNativeCallback;
import com.appodeal.ads.unified.UnifiedNativeParams;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, and no more (mvn -q test -Dtest=HostExample): creates each adapter with its
 * network params, loads it, shows it where its type shows, and prints every callback it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * One activity, taken through its lifecycle by setup, is shared by every load and show in the
     * test.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** The ad unit's params for every ad type: a standard banner and two non-video native ads. */
    static final class Params implements UnifiedBannerParams, UnifiedMrecParams, UnifiedInterstitialParams,
            UnifiedVideoParams, UnifiedRewardedParams, UnifiedNativeParams {
        /**
         * False asks for the standard banner size; StartAppTest shows 320 by 50 for false and 728
         * by 90 for true.
         */
        @Override
        public boolean needLeaderBoard(Context context) {
            return false;
        }

        @Override
        public Native.NativeAdType getNativeAdType() {
            return Native.NativeAdType.NoVideo;
        }

        @Override
        public int getAdCountToLoad() {
            // Native loads ask for two ads, and StartAppTest expects one onAdLoaded for each ad.
            return 2;
        }
    }

    @Test
    public void runEachAdapter() throws Exception {
        // One StartApp params object serves all six StartApp adapters, and one Tapjoy params
        // object serves both Tapjoy adapters.
        StartAppNetwork.StartAppNetworkParams startApp = new StartAppNetwork.StartAppNetworkParams("example");
        TapjoyNetwork.RequestParams tapjoy = new TapjoyNetwork.RequestParams("video", "appodeal", "2.1");
        run(new StartAppBanner(), startApp, UnifiedBannerCallback.class);
        run(new StartAppMrec(), startApp, UnifiedMrecCallback.class);
        run(new StartAppInterstitial(), startApp, UnifiedInterstitialCallback.class);
        run(new StartAppVideo(), startApp, UnifiedVideoCallback.class);
        run(new StartAppRewarded(), startApp, UnifiedRewardedCallback.class);
        run(new StartAppNative(), startApp, UnifiedNativeCallback.class);
        // Smaato takes the ad space id together with the mediation name and adapter version, which
        // SmaatoTest reads back from Interstitial after a load.
        run(new SmaatoVideo(), new SmaatoNetwork.SmaatoNetworkParams("130626424", "appodeal", "2.1"), UnifiedVideoCallback.class);
        run(new TapjoyRewarded(), tapjoy, UnifiedRewardedCallback.class);
        run(new TapjoyVideo(), tapjoy, UnifiedVideoCallback.class);
        run(new UnityadsBanner(), new UnityadsNetwork.RequestParams("banner"), UnifiedBannerCallback.class);
        run(new UnityadsRewarded(), new UnityadsNetwork.RequestParams("rewardedVideo"), UnifiedRewardedCallback.class);
    }

    /**
     * Raw types let one method take any adapter and any network params, so each call site must
     * pair an adapter with its own network's params and callback type.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void run(UnifiedAd adapter, Object networkParams, Class<? extends UnifiedAdCallback> callbackType) throws Exception {
        CallLog log = new CallLog();
        UnifiedAdCallback callback = log.callback(callbackType);
        // Only fullscreen adapters are shown; for banner, mrec and native adapters the output is
        // just their load callbacks.
        adapter.load(activity, new Params(), networkParams, callback);
        if (adapter instanceof UnifiedFullscreenAd) {
            ((UnifiedFullscreenAd) adapter).show(activity, (UnifiedFullscreenAdCallback) callback);
        }
        // Destroy runs before printing, so the log also holds any callback that destroy triggers.
        adapter.onDestroy();
        System.out.println(adapter.getClass().getSimpleName() + ":");
        // Each call is printed the way CallLog recorded it, e.g. "onAdLoaded(view, 320, 50)" for a
        // standard banner.
        log.calls.forEach(call -> System.out.println("    " + call));
    }
}
