package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob sink that keeps the value it was handed. */
public class ws {
    public n6_2 value;

    public void c(n6_2 value) {
        this.value = value;
    }
}
