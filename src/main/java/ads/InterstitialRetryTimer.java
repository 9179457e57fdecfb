/*
 * One-shot timer that, after millisInFuture ms, sends a fresh request for adUnitId with an
 * InterstitialLoadCallback of kind 0. retryEnabled is read when that load fails and showOnClose
 * when the ad is closed, while firstDelay and reloadDelay are passed again when AdReloadTimer
 * schedules the next load.
 */
package ads;

import android.content.Context;
import android.os.CountDownTimer;

import f.s0_2;

public final class InterstitialRetryTimer extends CountDownTimer {
    public final Context context;
    public final String adUnitId;
    public final boolean retryEnabled;
    public final boolean showOnClose;
    public final long firstDelay, reloadDelay;

    public InterstitialRetryTimer(long millisInFuture, Context context, String adUnitId, boolean retryEnabled, boolean showOnClose, long firstDelay, long reloadDelay) {
        super(millisInFuture, 1000);
        this.context = context;
        this.adUnitId = adUnitId;
        this.retryEnabled = retryEnabled;
        this.showOnClose = showOnClose;
        this.firstDelay = firstDelay;
        this.reloadDelay = reloadDelay;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        s0_2 builder = new s0_2();
        f5.e_2 adRequest = new f5.e_2(builder);
        p5.a_2.a(context, adUnitId, adRequest, new InterstitialLoadCallback(this, 0));
    }
}
