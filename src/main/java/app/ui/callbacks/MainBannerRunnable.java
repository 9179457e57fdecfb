package app.ui.callbacks;


import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import config.AdUnitIds;

/**
 * Deferred ad work. Type 0 loads a native ad through nativeAdHelper; any other value looks up
 * banner_ads and loads a banner into topBannerContainer.
 */
public final class MainBannerRunnable implements Runnable {
    public final int taskType;
    public final MP3MainActivity activity;

    public MainBannerRunnable(MP3MainActivity activity, int type) {
        this.taskType = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                this.activity.nativeAdHelper.loadNativeAd(this.activity, AdUnitIds.nativeUnitId, AdUnitIds.adLoadDelay);
                return;
            default:
                // findViewById returns null until the activity's layout with banner_ads is set, so
                // run this only after that.
                this.activity.bannerAdsLayout = this.activity.findViewById(R.id.banner_ads);
                this.activity.bannerAds.loadBanner(this.activity, this.activity.topBannerContainer, AdUnitIds.adLoadDelay);
                return;
        }
    }
}
