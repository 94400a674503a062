// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

import com.appodeal.ads.LoadingError;

public interface UnifiedAdCallback {
    void printError(String message, Object code);

    void onAdLoadFailed(LoadingError error);
}
