package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob feature flag: j tells whether ad loads go through the executor. */
public final class yf {
    public static final yf j = new yf(Boolean.FALSE);
    public Object value;

    public yf(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
