package f5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.yg;

import h4.NativeAdLoadedListener;

/** Stand-in for AdMob's AdLoader.Builder: b is the options sink, a() builds the loader. */
public final class c_2 {
    public final Context context;
    public final String adUnitId;
    public final Options b = new Options();
    public NativeAdLoadedListener loadedListener;
    public b_2 adListener;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public c_2 b(NativeAdLoadedListener listener) {
        this.loadedListener = listener;
        return this;
    }

    public c_2 c(b_2 listener) {
        this.adListener = listener;
        return this;
    }

    public d_2 a() {
        return new d_2(this);
    }

    /** Stand-in for the builder's native options sink. */
    public static final class Options {
        public yg options;

        public void h2(yg options) throws RemoteException {
            this.options = options;
        }
    }
}
