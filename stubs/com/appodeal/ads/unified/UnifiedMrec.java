// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads.unified;

public abstract class UnifiedMrec<NetworkParams> extends UnifiedAd<UnifiedMrecParams, UnifiedMrecCallback, NetworkParams> {
}
