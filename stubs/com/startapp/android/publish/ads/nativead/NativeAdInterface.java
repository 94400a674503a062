// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.ads.nativead;

public interface NativeAdInterface {
}
