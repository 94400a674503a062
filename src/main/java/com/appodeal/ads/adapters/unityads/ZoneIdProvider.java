package com.appodeal.ads.adapters.unityads;

/**
 * An adapter that subscribes to UnityadsNetwork; it is the key of its subscription.
 */
public interface ZoneIdProvider {
    String getZoneId();
}
