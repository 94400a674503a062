// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

public interface UnifiedViewAdCallback extends UnifiedAdCallback {
    void onAdClicked();
}
