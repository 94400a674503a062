package com.appodeal.ads.adapters.unityads;

import com.appodeal.ads.LoadingError;
import com.unity3d.ads.IUnityAdsExtendedListener;
import com.unity3d.ads.UnityAds;

/**
 * Takes the Unity Ads events of one zone and turns them into load, load failure and show failure.
 */
public abstract class UnityadsListener implements IUnityAdsExtendedListener {

    final String zoneId;
    private boolean started;

    public UnityadsListener(String zoneId) {
        this.zoneId = zoneId;
    }

    public abstract void onLoaded();

    public abstract void onLoadFailed(LoadingError error);

    public abstract void onShowFailed();

    @Override
    public void onUnityAdsReady(String zoneId) {
        onLoaded();
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        started = true;
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
    }

    @Override
    public void onUnityAdsClick(String zoneId) {
    }

    @Override
    public void onUnityAdsError(String zoneId, UnityAds.UnityAdsError error, String message) {
        // A show error fails the show; any other error before a start fails the load.
        if (error == UnityAds.UnityAdsError.SHOW_ERROR) {
            onShowFailed();
        } else if (!started) {
            onLoadFailed(LoadingError.NoFill);
        }
    }
}
