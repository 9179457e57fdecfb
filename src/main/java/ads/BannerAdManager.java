/*
 * Starts delayed banner loads. Both methods run AdsInitializer.initialize first if it has not run,
 * then start a timer that acts after delay ms: loadBanner's timer replaces the container's
 * contents and keeps the view in bannerView, while loadBottomBanner's adds a collapsible bottom
 * banner without clearing.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

public final class BannerAdManager {
    public f5.h_2 bannerView;

    public final void loadBanner(Activity activity, LinearLayout container, long delay) {
        if (!adinit.AdsInitializer.initialized) {
            adinit.AdsInitializer.initialize(activity.getApplicationContext());
        }
        final BannerAdTimer timer = new BannerAdTimer(this, delay, activity, container);
        timer.start();
    }

    public final void loadBottomBanner(Context context, Activity activity, LinearLayout container, long delay) {
        if (!adinit.AdsInitializer.initialized) {
            adinit.AdsInitializer.initialize(activity.getApplicationContext());
        }
        final BottomBannerAdTimer timer = new BottomBannerAdTimer(this, delay, context, activity, container);
        timer.start();
    }
}
