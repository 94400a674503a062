/*
 * Adapts a Tapjoy placement to the unified video interface, mirroring the Tapjoy rewarded adapter
 * with a video callback. loadVideoAd obtains a limited placement by name, uses one TapjoyListener
 * for placement and video events, configures it and requests content. The placement field is the
 * only state between load and show. showVideoAd shows only ready content after giving Tapjoy the
 * activity, and onDestroy unhooks the video listener and forgets the placement.
 */
package com.appodeal.ads.adapters.tapjoy.video;

import android.app.Activity;

import com.appodeal.ads.adapters.tapjoy.TapjoyListener;
import com.appodeal.ads.adapters.tapjoy.TapjoyNetwork;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback;
import com.appodeal.ads.unified.UnifiedVideo;
import com.appodeal.ads.unified.UnifiedVideoCallback;
import com.appodeal.ads.unified.UnifiedVideoParams;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;

public class TapjoyVideo extends UnifiedVideo {

    TJPlacement placement;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadVideoAd(activity, (UnifiedVideoParams) adParams, (TapjoyNetwork.RequestParams) adTypeParams, (UnifiedVideoCallback) unifiedCallback);
    }

    @Override
    public void show(Activity activity, UnifiedFullscreenAdCallback callback) {
        showVideoAd(activity, (UnifiedVideoCallback) callback);
    }

    public void loadVideoAd(Activity activity, UnifiedVideoParams videoAdParams, TapjoyNetwork.RequestParams networkParams, final UnifiedVideoCallback unifiedCallback) throws Exception {

        TapjoyListener listener = new TapjoyListener<>(unifiedCallback);
        // A fresh placement and listener are created per load, replacing whatever an earlier load
        // left in the field.
        placement = Tapjoy.getLimitedPlacement(networkParams.placementName, listener);
        placement.setVideoListener(listener);

        // Parameters are applied before requestContent so they take part in this request.
        networkParams.configurePlacement(placement);
        placement.requestContent();
    }

    public void showVideoAd(Activity activity, UnifiedVideoCallback unifiedCallback) {
        // Null placement (no load yet, or destroyed) and not-ready content both lead to
        // onAdShowFailed.
        if (placement != null && placement.isContentReady()) {
            Tapjoy.setActivity(activity);
            placement.showContent();
        } else {
            unifiedCallback.onAdShowFailed();
        }
    }

    @Override
    public void onDestroy() {
        // Guarded so repeated destroy calls, or a destroy without a load, are no-ops.
        if(placement!=null) {
            placement.setVideoListener(null);
            placement = null;
        }
    }
}
