// Stand-in for the Unity Ads SDK, not available here.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Mediation details that the app reports to Unity Ads; commit sends what was set. */
public class MediationMetaData {
    private static final Map<String, Integer> committed = new HashMap<>();
    private final Map<String, Integer> entries = new HashMap<>();

    public MediationMetaData(Context context) {
    }

    public void setOrdinal(int ordinal) {
        entries.put("ordinal", ordinal);
    }

    public void setMissedImpressionOrdinal(int missedImpressionOrdinal) {
        entries.put("missedImpressionOrdinal", missedImpressionOrdinal);
    }

    public void commit() {
        committed.putAll(entries);
    }

    /** The value last committed under a key, "ordinal" or "missedImpressionOrdinal"; 0 before any. */
    public static int getCommitted(String key) {
        return committed.getOrDefault(key, 0);
    }
}
