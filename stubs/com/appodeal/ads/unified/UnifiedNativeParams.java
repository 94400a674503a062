// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import com.appodeal.ads.Native;

public interface UnifiedNativeParams extends UnifiedAdParams {
    Native.NativeAdType getNativeAdType();

    int getAdCountToLoad();
}
