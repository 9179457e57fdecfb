package com.google.android.gms.internal.ads;

/** Stand-in for AdMob's RewardedAd. */
public final class mq {
}
