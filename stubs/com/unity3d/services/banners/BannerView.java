// Stand-in for the Unity Ads SDK, not available here.
package com.unity3d.services.banners;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

/** A banner of the asked size for one placement. */
public class BannerView extends View {
    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerClick(BannerView bannerView);

        void onBannerLeftApplication(BannerView bannerView);
    }

    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public UnityBannerSize getSize() {
        return size;
    }

    public void load() {
        // Unlike Unity Ads, which fetches ads asynchronously, this stub calls back at once: empty
        // placement IDs fail with no fill, others load.
        if (TextUtils.isEmpty(placementId)) {
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement '" + placementId + "'", BannerErrorCode.NO_FILL));
        } else {
            listener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        listener = null;
    }
}
