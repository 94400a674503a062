// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
