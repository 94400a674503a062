// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import android.app.Activity;

public abstract class UnifiedFullscreenAd<AdParams extends UnifiedAdParams, Callback extends UnifiedFullscreenAdCallback, NetworkParams>
        extends UnifiedAd<AdParams, Callback, NetworkParams> {

    public abstract void show(Activity activity, Callback callback);
}
