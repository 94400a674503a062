// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
    protected String errorMessage;

    public String getErrorMessage() {
        return errorMessage;
    }
}
