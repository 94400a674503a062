// Stand-in for the Unity Ads SDK, not available here.
package com.unity3d.ads;

import android.app.Activity;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/** Loads placements and plays each loaded one once, to its end; every event goes to the one listener. */
public final class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NO_FILL, SHOW_ERROR }

    private static final Set<String> readyPlacements = new HashSet<>();
    private static IUnityAdsExtendedListener listener;

    public static void setListener(IUnityAdsExtendedListener listener) {
        UnityAds.listener = listener;
    }

    public static void load(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            listener.onUnityAdsError(placementId, UnityAdsError.NO_FILL, "No fill for placement '" + placementId + "'");
        } else {
            readyPlacements.add(placementId);
            listener.onUnityAdsReady(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return readyPlacements.contains(placementId);
    }

    /**
     * This stub plays nothing, reporting a start and a completed finish at once; Unity Ads shows
     * the ad and reports how it ended.
     */
    public static void show(Activity activity, String placementId) {
        if (!readyPlacements.remove(placementId)) {
            listener.onUnityAdsError(placementId, UnityAdsError.SHOW_ERROR, "Placement '" + placementId + "' is not ready");
            return;
        }
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
