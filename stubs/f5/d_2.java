package f5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.qn;

/** Stand-in for AdMob's AdLoader: a load completes on the main looper with a blank native ad. */
public final class d_2 {
    public final c_2 builder;

    public d_2(c_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (builder.loadedListener != null) {
                builder.loadedListener.onNativeAdLoaded(new qn());
            }
        });
    }
}
