/*
 * Acts by kind either as a native ad helper or as a task result. As a helper, loadNativeAd starts
 * a NativeAdTimer on the activity's bannerContainer, and s0_2 stores the loaded view in adView. As
 * a task, setResult stores the value and marks it complete, and only then does notifyListeners
 * pass it to the queued listeners.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talvirix.djtumarimamahtumarima.R;

import ads.BannerAdManager;
import ads.NativeAdTimer;
import listeners.ListenerQueue;

/**
 * Merged class. Kind 1 is the home screen's native ad helper: bannerAds is the BannerAdManager the
 * fallback uses, adView the TemplateAdMediumNative shown. Kind 0 is a task: listeners queues its
 * listeners and notifyListeners() hands them the result once it is there.
 */
public final class w_2 {
    public final int kind;
    public Object bannerAds;
    /**
     * The queue is created for every kind, so notifyListeners can cast it without a null check.
     */
    public final Object listeners = new ListenerQueue();
    public Object adView;
    public Object result;
    public boolean complete;

    public w_2(int kind) {
        this.kind = kind;
        if (kind == 1) {
            // Only kind 1 gets a BannerAdManager; for every other kind bannerAds stays null.
            this.bannerAds = new BannerAdManager();
        }
    }

    public final void loadNativeAd(Activity activity, String adUnitId, long delay) {
        LinearLayout container = activity.findViewById(R.id.bannerContainer);
        // The same delay fills both delay arguments of NativeAdTimer, and the activity must
        // contain a bannerContainer view.
        new NativeAdTimer(this, delay, activity, adUnitId, R.layout.admob_native_ad_off, container, delay).start();
    }

    public final void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public final void notifyListeners() {
        // Called before setResult, this does nothing and the listeners stay queued until a call
        // made after completion.
        if (this.complete) {
            ((ListenerQueue) this.listeners).flush(this.result);
        }
    }
}
