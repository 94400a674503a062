/*
 * Fans out Unity Ads events, which arrive through one listener registered when the class
 * initialises, to every subscribed UnityadsListener whose zone matches the event's zone. Adapters
 * subscribe under a ZoneIdProvider key and unsubscribe with the same key. Subscribing either
 * reports a load at once, when the zone is already ready, or asks Unity Ads to load the zone.
 * Impression and missed-impression ordinals are running totals kept in static state and committed
 * to Unity Ads mediation metadata on each track call.
 */
package com.appodeal.ads.adapters.unityads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsExtendedListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MediationMetaData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Unity Ads network: the one event listener registered with Unity Ads. It hands each placement
 * event to the subscribed listeners of that zone, and reports impression ordinals to Unity Ads.
 */
public final class UnityadsNetwork implements IUnityAdsExtendedListener {

    /**
     * Keyed by provider rather than by zone, so several providers can wait on the same zone and
     * each receives its events; a second subscribe with the same provider replaces the first
     * listener.
     */
    private static final Map<ZoneIdProvider, UnityadsListener> listeners = new HashMap<>();
    /**
     * Running totals since the class loaded: each track call adds its count and commits the new
     * total, e.g. two calls with count 1 commit 1 and then 2.
     */
    private static int impressionOrdinal;
    private static int missedImpressionOrdinal;

    static {
        // Runs once, when the class is first used, so the single instance is registered before any
        // subscribe can call load.
        UnityAds.setListener(new UnityadsNetwork());
    }

    private UnityadsNetwork() {
    }

    public static final class RequestParams {
        public final String zoneId;

        public RequestParams(String zoneId) {
            this.zoneId = zoneId;
        }
    }

    /**
     * Keeps the listener under its provider, replacing an older one, and loads its zone.
     */
    public static void subscribe(ZoneIdProvider provider, UnityadsListener listener) {
        listeners.put(provider, listener);
        // When the zone is already ready, the listener is told at once instead of starting another
        // load.
        if (UnityAds.isReady(listener.zoneId)) {
            listener.onLoaded();
        } else {
            UnityAds.load(listener.zoneId);
        }
    }

    public static void unsubscribe(ZoneIdProvider provider) {
        listeners.remove(provider);
    }

    public static void trackImpression(Context context, int count) {
        impressionOrdinal += count;
        MediationMetaData metaData = new MediationMetaData(context);
        metaData.setOrdinal(impressionOrdinal);
        metaData.commit();
    }

    public static void trackFailure(Context context, int count) {
        missedImpressionOrdinal += count;
        MediationMetaData metaData = new MediationMetaData(context);
        metaData.setMissedImpressionOrdinal(missedImpressionOrdinal);
        metaData.commit();
    }

    private static void forZone(String zoneId, Consumer<UnityadsListener> event) {
        // Iterates over a copy so that a listener which subscribes or unsubscribes while handling
        // an event does not modify the map during the loop, which would throw
        // ConcurrentModificationException.
        for (UnityadsListener listener : new ArrayList<>(listeners.values())) {
            if (listener.zoneId.equals(zoneId)) {
                event.accept(listener);
            }
        }
    }

    @Override
    public void onUnityAdsReady(String zoneId) {
        forZone(zoneId, listener -> listener.onUnityAdsReady(zoneId));
    }

    @Override
    public void onUnityAdsStart(String zoneId) {
        forZone(zoneId, listener -> listener.onUnityAdsStart(zoneId));
    }

    @Override
    public void onUnityAdsFinish(String zoneId, UnityAds.FinishState finishState) {
        forZone(zoneId, listener -> listener.onUnityAdsFinish(zoneId, finishState));
    }

    @Override
    public void onUnityAdsClick(String zoneId) {
        forZone(zoneId, listener -> listener.onUnityAdsClick(zoneId));
    }

    @Override
    public void onUnityAdsError(String zoneId, UnityAds.UnityAdsError error, String message) {
        forZone(zoneId, listener -> listener.onUnityAdsError(zoneId, error, message));
    }
}
