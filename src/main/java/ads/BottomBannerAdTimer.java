/*
 * After delay ms builds a banner sized to the container width and requests it with a Bundle whose
 * "collapsible" key holds the position field, always "bottom". Unlike BannerAdTimer it keeps the
 * view only in a local, sets no listener and does not clear the container, so every run adds one
 * more view beside any already there.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

import config.AdUnitIds;

import f.s0_2;

public final class BottomBannerAdTimer extends CountDownTimer {
    public final BannerAdManager manager;
    public final Context context;
    public final Activity activity;
    public final LinearLayout container;
    public final String position;

    public BottomBannerAdTimer(BannerAdManager manager, long delay, Context context, Activity activity, LinearLayout container) {
        super(delay, 1000);
        this.manager = manager;
        this.context = context;
        this.activity = activity;
        this.container = container;
        position = "bottom";
    }

    public void onTick(long l) {
    }

    public void onFinish() {
        // The view is built from the passed context, while the size is computed with the
        // activity's application context.
        f5.j_2 mAdView = new f5.h_2(context);
        mAdView.setAdUnitId(AdUnitIds.bannerAdUnitId);
        f5.f_2 adSize;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final Rect bounds = activity.getWindowManager().getCurrentWindowMetrics().getBounds();
            float widthPixels = container.getWidth();
            // Falls back to the window width when the container has not been laid out and reports
            // 0.
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
            float density = activity.getResources().getDisplayMetrics().density;
            adSize = f5.f_2.a(activity.getApplicationContext(), (int) (widthPixels / density));
        } else {
            final Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            float density = outMetrics.density;

            float widthPixels = container.getWidth();
            if (widthPixels == 0) {
                widthPixels = outMetrics.widthPixels;
            }
            // Example: 720 px at density 2.0 gives 360 dp.
            int adWidth = (int) (widthPixels / density);
            adSize = f5.f_2.a(activity.getApplicationContext(), adWidth);
        }
        mAdView.setAdSize(adSize);
        Bundle extras = new Bundle();

        extras.putString("collapsible", position);
        s0_2 builder = new s0_2();
        builder.setExtras(extras);
        f5.e_2 adRequest = new f5.e_2(builder);
        // The view is attached to the container before b(adRequest) is called on it.
        container.addView(mAdView);
        mAdView.b(adRequest);
    }
}
