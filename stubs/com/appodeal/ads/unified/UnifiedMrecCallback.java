// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import android.view.View;

public interface UnifiedMrecCallback extends UnifiedViewAdCallback {
    void onAdLoaded(View view);
}
