package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for AdMob's flag registry: a(context) loads it, x9 is the key of the executor flag. */
public final class ze {
    public static final String x9 = "gads:banner_load_in_background";
    public static void a(Context context) {
        // The stand-in keeps its flags in AdSettings; there is nothing to load.
    }
}
