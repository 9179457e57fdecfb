package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

import k5.b_2;
import k5.c_2;

/** Stand-in for AdMob's MobileAds: a(…) starts the SDK (no adapters here), b sets the app muted. */
public final class MobileAds {
    public static boolean appMuted;

    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2(Collections.emptyMap())));
    }

    public static void b(boolean muted) {
        appMuted = muted;
    }
}
