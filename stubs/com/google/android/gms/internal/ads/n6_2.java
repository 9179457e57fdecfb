package com.google.android.gms.internal.ads;

/** Stand-in for a value an AdMob callback hands on. */
public final class n6_2 {
    public final Object value;

    public n6_2(Object value) {
        this.value = value;
    }
}
