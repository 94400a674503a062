// Stand-in for the Tapjoy SDK, not available here.
package com.tapjoy;

public interface TJPlacementVideoListener {
    void onVideoError(TJPlacement placement, String message);

    void onVideoComplete(TJPlacement placement);
}
