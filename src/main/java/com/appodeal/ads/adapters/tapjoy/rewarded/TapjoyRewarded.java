/*
 * Adapts a Tapjoy placement to the unified rewarded interface. Loading asks Tapjoy for a limited
 * placement by name and wires one TapjoyListener as both its placement listener and its video
 * listener. It then applies the request parameters and starts the content request, and the
 * placement field carries the result to show. Showing needs ready content and hands Tapjoy the
 * activity first; onDestroy detaches the video listener and drops the placement.
 */
package com.appodeal.ads.adapters.tapjoy.rewarded;

import android.app.Activity;

import com.appodeal.ads.adapters.tapjoy.TapjoyListener;
import com.appodeal.ads.adapters.tapjoy.TapjoyNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.ads.unified.UnifiedRewardedParams;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

public class TapjoyRewarded extends UnifiedRewarded {

    TJPlacement placement;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadRewardedAd(activity, (UnifiedRewardedParams) adParams, (TapjoyNetwork.RequestParams) adTypeParams, (UnifiedRewardedCallback) unifiedCallback);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        showRewardedAd(activity, (UnifiedRewardedCallback) callback);
    }

    public void loadRewardedAd(Activity activity, UnifiedRewardedParams rewardedAdParams, TapjoyNetwork.RequestParams networkParams, final UnifiedRewardedCallback unifiedCallback) throws Exception {
        TapjoyListener listener = new TapjoyListener<>(unifiedCallback);
        // Each load replaces the previous placement, so show acts on the latest request.
        placement = Tapjoy.getLimitedPlacement(networkParams.placementName, listener);
        placement.setVideoListener(listener);

        // Configuration runs after the listeners are attached and before requestContent, so the
        // request goes out on the configured placement.
        networkParams.configurePlacement(placement);
        placement.requestContent();
    }

    public void showRewardedAd(Activity activity, UnifiedRewardedCallback unifiedCallback) {
        // The show fails when no load has run, after onDestroy, or while Tapjoy reports the
        // content as not ready.
        if (placement != null && placement.isContentReady()) {
            Tapjoy.setActivity(activity);
            placement.showContent();
        } else {
            unifiedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        // Does nothing when no placement was loaded or onDestroy already ran.
        if(placement!=null) {
            placement.setVideoListener(null);
            placement = null;
        }
    }
}
