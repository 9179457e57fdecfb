package p5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import f5.e_2;

/**
 * Stand-in for AdMob's InterstitialAd (an ad service this machine cannot reach): a load completes on
 * the main looper with a blank ad; showing it reports it shown, seen and closed.
 */
public final class a_2 {
    public final String adUnitId;
    public h6.a_2 callback;
    public int shows;

    private a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, e_2 request, h5.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.e(new a_2(adUnitId)));
    }

    public void b(h6.a_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        shows++;
        if (callback != null) {
            callback.B();
            callback.A();
            callback.y();
        }
    }
}
