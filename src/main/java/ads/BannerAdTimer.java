/*
 * After delay ms builds an adaptive banner for the given container, stores it in the manager's
 * bannerView and sends it a fresh request. The view is created and attached before its size is
 * set, and removeAllViews first empties the container, so each run replaces the previous banner.
 */
package ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import config.AdUnitIds;

import f.s0_2;

public final class BannerAdTimer extends CountDownTimer {
    public final BannerAdManager manager;
    public final Activity activity;
    public final LinearLayout container;

    public BannerAdTimer(BannerAdManager manager, long delay, Activity activity, LinearLayout container) {
        // Ticks every second, but onTick is empty; only onFinish acts.
        super(delay, 1000);
        this.manager = manager;
        this.activity = activity;
        this.container = container;
    }

    public @Override
    void onTick(long l) {
    }

    public @Override
    void onFinish() {
        manager.bannerView = new f5.h_2(activity.getApplicationContext());
        manager.bannerView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        container.removeAllViews();
        container.addView(manager.bannerView);
        // Adaptive banner width in dp, from the container or the screen
        float widthPixels;
        float density;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            // getWidth() is 0 before the container has been laid out, so the window bounds width
            // is used instead.
            widthPixels = container.getWidth();
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
            density = activity.getResources().getDisplayMetrics().density;
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            density = outMetrics.density;
            widthPixels = container.getWidth();
            if (widthPixels == 0) {
                widthPixels = outMetrics.widthPixels;
            }
        }
        // Example: 1080 px at density 2.75 gives 392 dp after truncation.
        int adWidth = (int) (widthPixels / density);
        f5.f_2 adSizes = f5.f_2.a(activity.getApplicationContext(), adWidth);
        manager.bannerView.setAdSize(adSizes);
        s0_2 builder = new s0_2();
        f5.e_2 adRequest = new f5.e_2(builder);
        manager.bannerView.b(adRequest);
        // Type 0 takes the default branch in AdListenerAdapter.b, so a failed banner load does
        // nothing further.
        manager.bannerView.setAdListener(new AdListenerAdapter(this, 0));
    }
}
