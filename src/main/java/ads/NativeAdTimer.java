/*
 * Builds an ad loader from activity and adUnitId when the countdown ends, registers s0_2(8, this)
 * and an AdListenerAdapter of type 1 on it, sets options through builder.b.h2, and starts one load
 * with a fresh request.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.widget.LinearLayout;

import androidx.emoji2.text.w_2;

import com.google.android.gms.internal.ads.yg;

import f.s0_2;

import o5.h0_2;

/**
 * After millisInFuture ms, loads one native ad. If it fails, AdListenerAdapter type 1 loads a
 * bottom banner into container after delay ms, which needs owner.bannerAds to be a
 * BannerAdManager.
 */
public final class NativeAdTimer extends CountDownTimer {
    public final w_2 owner;
    public final Activity activity;
    public final String adUnitId;
    public final int layoutId;
    public final LinearLayout container;
    /**
     * Not this timer's own wait; it is the wait handed to loadBottomBanner on failure.
     */
    public final long delay;

    public NativeAdTimer(w_2 owner, long millisInFuture, Activity activity, String adUnitId, int layoutId, LinearLayout container, long delay) {
        super(millisInFuture, 1000);
        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.layoutId = layoutId;
        this.container = container;
        this.delay = delay;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        f5.c_2 builder = new f5.c_2(activity, adUnitId);
        builder.b(new s0_2(8, this));
        // Passing this lets the failure path reach activity, container and delay.
        builder.c(new AdListenerAdapter(this, 1));

        try {
            builder.b.h2(new yg(4, false, -1, true, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            h0_2.k("Failed to specify native ad options", e);
        }
        f5.d_2 adLoader = builder.a();
        s0_2 paramBuilder = new s0_2();
        adLoader.a(new f5.e_2(paramBuilder));
    }
}
