package h4;

import com.google.android.gms.internal.ads.qn;

/** Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener. */
public interface NativeAdLoadedListener {
    void onNativeAdLoaded(qn ad);
}
