/*
 * Receives a loaded native ad and shows it, with the admob_native_ad_off layout, in the container
 * of the NativeOnlineAdTimer it was built with.
 */
package android.support.v4.media.session;


import com.google.android.gms.internal.ads.qn;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;

import ads.NativeOnlineAdTimer;
import h4.NativeAdLoadedListener;

/** Merged class. Kind 11: native-ad-loaded listener that shows the ad in a NativeOnlineAdTimer's container. */
public final class j_2 implements NativeAdLoadedListener {
    public final int kind;
    public final Object target;

    public j_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onNativeAdLoaded(qn ad) {
        // target must be a NativeOnlineAdTimer, or this cast throws ClassCastException.
        NativeOnlineAdTimer timer = (NativeOnlineAdTimer) this.target;
        // The container is looked up by id in the timer's activity at load time, so it must be in
        // that activity's current content view; show then replaces the container's children.
        TemplateAdMediumNative.show(timer.activity.findViewById(timer.containerId), R.layout.admob_native_ad_off, ad);
    }
}
