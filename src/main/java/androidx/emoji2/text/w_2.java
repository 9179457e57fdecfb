package androidx.emoji2.text;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talvirix.djtumarimamahtumarima.R;

import ads.BannerAdManager;
import ads.NativeAdTimer;
import listeners.ListenerQueue;

/**
 * Merged class. Kind 1 is the home screen's native ad helper: s is the BannerAdManager the
 * fallback uses, u the TemplateAdMediumNative shown. Kind 0 is a task: t queues its listeners and
 * m() hands them the result once it is there.
 */
public final class w_2 {
    public final int kind;
    public Object s;
    public final Object t = new ListenerQueue();
    public Object u;
    public Object result;
    public boolean complete;

    public w_2(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.s = new BannerAdManager();
        }
    }

    public final void i(Activity activity, String adUnitId, long delay) {
        LinearLayout container = activity.findViewById(R.id.bannerContainer);
        new NativeAdTimer(this, delay, activity, adUnitId, R.layout.admob_native_ad_off, container, delay).start();
    }

    public final void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public final void m() {
        if (this.complete) {
            ((ListenerQueue) this.t).flush(this.result);
        }
    }
}
