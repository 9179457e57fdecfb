package adload;

import android.content.Context;

import com.google.android.gms.internal.ads.ko;

import ads.AdRequestData;
import ads.AdType;
import callbacks.LoadCallback;

/** Stand-in for AdMob's background load: runs the loader for the request. */
public final class AdLoadTask implements Runnable {
    public final Context context;
    public final AdType type;
    public final AdRequestData request;
    public final LoadCallback callback;

    public AdLoadTask(Context context, AdType type, AdRequestData request, Object extra, LoadCallback callback, int kind, int flags) {
        this.context = context;
        this.type = type;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        new ko(context, type, request.params, null, 0).R(callback);
    }
}
