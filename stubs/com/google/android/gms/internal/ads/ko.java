package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdType;
import callbacks.LoadCallback;

/** Stand-in for AdMob's ad loader: R(callback) completes on the main looper with a blank ad. */
public final class ko {
    public final Context context;
    public final AdType type;
    public final Object params;

    public ko(Context context, AdType type, Object params, Object extra, int kind) {
        this.context = context;
        this.type = type;
        this.params = params;
    }

    public void R(LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(this));
    }
}
