// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import android.app.Activity;

import com.appodeal.ads.LoadingError;

/** An adapter for one ad type: the host loads it with its params and callback, then destroys it. */
public abstract class UnifiedAd<AdParams extends UnifiedAdParams, Callback extends UnifiedAdCallback, NetworkParams> {

    public abstract void load(Activity activity, AdParams adParams, NetworkParams networkParams, Callback callback) throws Exception;

    public abstract void onDestroy();

    public void onImpression() {
    }

    public void onError(LoadingError error) {
    }
}
