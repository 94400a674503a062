// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.common.model;

public class AdPreferences {
    private String adTag;

    public String getAdTag() {
        return adTag;
    }

    public AdPreferences setAdTag(String adTag) {
        this.adTag = adTag;
        return this;
    }
}
