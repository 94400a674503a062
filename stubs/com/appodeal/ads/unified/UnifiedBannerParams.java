// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import android.content.Context;

public interface UnifiedBannerParams extends UnifiedAdParams {
    boolean needLeaderBoard(Context context);
}
