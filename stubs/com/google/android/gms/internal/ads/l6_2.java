package com.google.android.gms.internal.ads;

/** Stand-in for an AdMob callback interface that receives one value. */
public interface l6_2 {
    void j(n6_2 value);
}
