// Stand-in for the Tapjoy SDK, not available here.
package com.tapjoy;

import android.app.Activity;

public final class Tapjoy {
    /** The activity that content is shown on. */
    static Activity activity;

    public static TJPlacement getLimitedPlacement(String placementName, TJPlacementListener listener) {
        return new TJPlacement(placementName, listener);
    }

    public static void setActivity(Activity activity) {
        Tapjoy.activity = activity;
    }
}
