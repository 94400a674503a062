// Stand-in for the Tapjoy SDK, not available here.
package com.tapjoy;

import android.text.TextUtils;

/** A placement's content: a video, which plays once on Tapjoy's activity. */
public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private TJPlacementVideoListener videoListener;
    private boolean contentAvailable;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void setVideoListener(TJPlacementVideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Both mediation setters ignore their argument in this stub, while Tapjoy keeps the value.
     */
    public void setMediationName(String mediationName) {
    }

    public void setAdapterVersion(String adapterVersion) {
    }

    /**
     * This stub answers synchronously, while Tapjoy requests content over the network.
     */
    public void requestContent() {
        if (TextUtils.isEmpty(name)) {
            listener.onRequestFailure(this, new TJError(404, "No placement named '" + name + "'"));
            return;
        }
        contentAvailable = true;
        listener.onRequestSuccess(this);
        listener.onContentReady(this);
    }

    public boolean isContentAvailable() {
        return contentAvailable;
    }

    public boolean isContentReady() {
        return contentAvailable;
    }

    public void showContent() {
        contentAvailable = false;
        if (Tapjoy.activity == null) {
            videoListener.onVideoError(this, "No activity to show content on");
            return;
        }
        listener.onContentShow(this);
        videoListener.onVideoComplete(this);
        listener.onContentDismiss(this);
    }
}
