// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

public interface UnifiedInterstitialParams extends UnifiedAdParams {}
