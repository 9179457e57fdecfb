/*
 * One-shot timer that, after millisInFuture ms, sends a fresh request for adUnitId with an
 * InterstitialLoadCallback of kind 1. Its fields are read back later: delay is the wait after a
 * failed load, timeout the wait after a close when flag is set, and manager carries the isReady
 * flag.
 */
package ads;

import android.content.Context;
import android.os.CountDownTimer;

import f.s0_2;

public final class IntersAdsRetryTimer extends CountDownTimer {
    public final InterstitialManager manager;
    public final Context context;
    public final String adUnitId;
    public final long delay;
    public final boolean flag;
    public final long timeout;
    public final long reloadDelay;

    public IntersAdsRetryTimer(InterstitialManager manager, long millisInFuture, Context context, String adUnitId, long delay, boolean flag, long timeout, long reloadDelay) {
        super(millisInFuture, 1000);
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.delay = delay;
        this.flag = flag;
        this.timeout = timeout;
        this.reloadDelay = reloadDelay;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        s0_2 builder = new s0_2();
        f5.e_2 adRequest = new f5.e_2(builder);
        p5.a_2.a(context, adUnitId, adRequest, new InterstitialLoadCallback(this, 1));
    }
}
