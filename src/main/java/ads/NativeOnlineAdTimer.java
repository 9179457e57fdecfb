/*
 * After millisInFuture ms builds an ad loader for adUnitId on activity, registers j_2(11, this),
 * sets options and sends one fresh request. containerId is fixed at construction to
 * R.id.native_ads_online_music_main.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;

import androidx.emoji2.text.w_2;

import com.talvirix.djtumarimamahtumarima.R;
import com.google.android.gms.internal.ads.yg;

import f.s0_2;

import o5.h0_2;

public final class NativeOnlineAdTimer extends CountDownTimer {
    public final w_2 owner;
    public final Activity activity;
    public final String adUnitId;
    public final int containerId;

    public NativeOnlineAdTimer(w_2 owner, long millisInFuture, Activity activity, String adUnitId) {
        super(millisInFuture, 1000);
        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
        containerId = R.id.native_ads_online_music_main;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        f5.c_2 builder = new f5.c_2(activity, adUnitId);
        builder.b(new android.support.v4.media.session.j_2(11, this));
        // Type 2 takes the default branch of AdListenerAdapter.b, so unlike NativeAdTimer a failed
        // load has no banner fallback.
        builder.c(new AdListenerAdapter(this, 2));

        try {
            builder.b.h2(new yg(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            // Logging is the only reaction to a RemoteException; the load still runs.
            h0_2.k("Failed to specify native ad options", e);
        }
        f5.d_2 adLoader = builder.a();
        s0_2 paramBuilder = new s0_2();
        adLoader.a(new f5.e_2(paramBuilder));
    }
}
