/*
 * Loads a StartApp medium rectangle and hands the received view to the unified mrec callback.
 * Unlike the banner, no size is passed. Failures and clicks are handled by the shared banner
 * listener.
 */
package com.appodeal.ads.adapters.startapp.mrec;

import android.app.Activity;
import android.view.View;

import com.appodeal.ads.adapters.startapp.BannerEventListener;
import com.appodeal.ads.adapters.startapp.StartAppNetwork;
import com.appodeal.ads.unified.UnifiedMrec;
import com.appodeal.ads.unified.UnifiedMrecCallback;
import com.appodeal.ads.unified.UnifiedMrecParams;
import com.startapp.android.publish.ads.banner.Mrec;
import com.startapp.android.publish.common.model.AdPreferences;

public class StartAppMrec extends UnifiedMrec<StartAppNetwork.StartAppNetworkParams> {

    private Mrec mrec;

    @Override
    public void load(Activity activity, UnifiedMrecParams unifiedAdParams, StartAppNetwork.StartAppNetworkParams startAppNetworkParams, UnifiedMrecCallback unifiedMrecCallback) throws Exception {
        StartAppMrecListener mrecListener = new StartAppMrecListener(unifiedMrecCallback);
        mrec = new Mrec(activity, startAppNetworkParams.prepareAdPreferences(activity, new AdPreferences()), mrecListener);
        // Unlike the banner, no width or height is given to the SDK here.
        mrec.loadAd();
    }

    @Override
    public void onDestroy() {
        // Only the reference is dropped, and the Mrec receives no teardown call.
        mrec = null;
    }

    static final class StartAppMrecListener extends BannerEventListener<UnifiedMrecCallback>{
        StartAppMrecListener(UnifiedMrecCallback callback) {
            super(callback);
        }

        @Override
        public void onReceiveAd(View view) {
            callback.onAdLoaded(view);
        }
    }
}
