// Stand-in for the StartApp SDK, not available here.
package com.startapp.android.publish.ads.nativead;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** One served native ad: odd-numbered ads are apps. A tap on a registered view is a click. */
public class NativeAdDetails implements NativeAdInterface {
    private final int number;
    private final NativeAdPreferences preferences;
    private final List<View> registeredViews = new ArrayList<>();

    NativeAdDetails(int number, NativeAdPreferences preferences) {
        this.number = number;
        this.preferences = preferences;
    }

    /**
     * This stub derives the ad's text, URLs and rating from its number, whereas StartApp's values
     * carry the content its server sent.
     */
    public String getTitle() {
        return "Ad " + number + (preferences.getAdTag() == null ? "" : " for " + preferences.getAdTag());
    }

    public String getDescription() {
        return "Description of ad " + number;
    }

    public boolean isApp() {
        return number % 2 == 1;
    }

    public String getImageUrl() {
        return "https://startapp.invalid/ad" + number + "/image" + preferences.getPrimaryImageSize() + ".png";
    }

    public String getSecondaryImageUrl() {
        return "https://startapp.invalid/ad" + number + "/image" + preferences.getSecondaryImageSize() + ".png";
    }

    public float getRating() {
        return 3 + number % 3;
    }

    public void registerViewForInteraction(View view, List<View> clickableViews, NativeAdDisplayListener listener) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(clicked -> listener.adClicked(this));
            registeredViews.add(clickable);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
