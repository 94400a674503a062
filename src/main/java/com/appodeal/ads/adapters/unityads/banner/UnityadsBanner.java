/*
 * Loads a Unity Ads banner into a BannerView and reports Unity Ads impression and failure counts
 * for it. loadBanner picks the banner size, creates the view for the request's zone, and passes
 * Unity's events to a UnityadsBannerListener bound to the unified callback. onImpression and
 * onError do their tracking with the application context kept at load. The impressed flag ties
 * them together: the first impression is counted once, and errors stop being counted after it.
 */
package com.appodeal.ads.adapters.unityads.banner;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.LoadingError;
import com.appodeal.ads.adapters.unityads.UnityadsNetwork;
import com.appodeal.ads.adapters.unityads.ZoneIdProvider;
import com.appodeal.ads.unified.UnifiedAdCallback;
import com.appodeal.ads.unified.UnifiedAdParams;
import com.appodeal.ads.unified.UnifiedBanner;
import com.appodeal.ads.unified.UnifiedBannerCallback;
import com.appodeal.ads.unified.UnifiedBannerParams;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityadsBanner extends UnifiedBanner implements ZoneIdProvider {

    private BannerView bannerView;

    /**
     * Set by the first tracked impression and never reset, not even by onDestroy.
     */
    private boolean impressed = false;

    /**
     * Application context captured at load rather than the activity. Until it is set, impression
     * and failure tracking are skipped.
     */
    private Context context;

    @Override
    public void load(Activity activity, UnifiedAdParams adParams, Object adTypeParams, UnifiedAdCallback unifiedCallback) throws Exception {
        loadBanner(activity, (UnifiedBannerParams) adParams, (UnityadsNetwork.RequestParams) adTypeParams, (UnifiedBannerCallback) unifiedCallback);
    }

    public void loadBanner(Activity activity, UnifiedBannerParams bannerParams, UnityadsNetwork.RequestParams networkParams, final UnifiedBannerCallback unifiedCallback) throws Exception {
        context = activity.getApplicationContext();
        UnityBannerSize size;

        // When needLeaderBoard is true the view is requested at 728 by 90; otherwise it uses 320
        // by 50.
        if (bannerParams.needLeaderBoard(activity)) {
            size = new UnityBannerSize(728, 90);
        } else {
            size = new UnityBannerSize(320, 50);
        }

        bannerView = new BannerView(activity, networkParams.zoneId, size);
        bannerView.setListener(new UnityadsBannerListener(unifiedCallback));

        bannerView.load();
    }

    @Override
    public String getZoneId() {
        return "";
    }

    @Override
    public void onImpression() {
        // Base handling runs first, and the tracking call below happens at most once per instance.
        super.onImpression();
        if(!impressed && context!=null) {
            impressed = true;
            UnityadsNetwork.trackImpression(context, 1);
        }
    }

    @Override
    public void onError(LoadingError error) {
        super.onError(error);
        // Failures count only before any impression, so an error after a shown banner adds no
        // failure count.
        if(!impressed && context!=null) {
            UnityadsNetwork.trackFailure(context, 1);
        }
    }

    @Override
    public void onDestroy() {
        // Destroys the native view once; a second call finds null and does nothing.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }
}
