// Stand-in for the host ad SDK's API, not available here.
package com.appodeal.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** The app's native ad layout; the app lists the views that take clicks. */
public class NativeAdView extends FrameLayout {
    private final List<View> clickableViews = new ArrayList<>();

    public NativeAdView(Context context) {
        super(context);
    }

    public List<View> getClickableViews() {
        return clickableViews;
    }
}
