// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads;

public final class Native {
    public enum NativeAdType { NoVideo, Video }
}
