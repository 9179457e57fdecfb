/*
 * Serves two uses, chosen by constructor. The no-argument form collects ad request keywords and
 * extras. The kind-and-target form receives a loaded native ad for a NativeAdTimer, shows it in
 * the timer's container with the timer's layout, and stores the view in the adView of the timer's
 * owner.
 */
package f;

import android.os.Bundle;

import com.google.android.gms.internal.ads.qn;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;

import java.util.LinkedHashSet;
import java.util.Set;

import ads.NativeAdTimer;
import h4.NativeAdLoadedListener;

/**
 * Merged class. new s0_2() is the ad request builder (addKeyword, setExtras). Kind 8 is
 * the native-ad-loaded listener of a NativeAdTimer: it shows the ad in the timer's layout and
 * container and keeps the view in owner.adView.
 */
public final class s0_2 implements NativeAdLoadedListener {
    public final int kind;
    public final Object target;
    /**
     * LinkedHashSet keeps keywords in insertion order and drops duplicates, so adding the same
     * keyword twice keeps one copy.
     */
    public final Set<String> keywords = new LinkedHashSet<>();
    /**
     * setExtras replaces this Bundle rather than merging into it, so earlier extras are lost.
     */
    public Bundle extras = new Bundle();

    public s0_2() {
        // Leaves target null, so onNativeAdLoaded on such an instance throws NullPointerException
        // at timer.owner.
        this(0, null);
    }

    public s0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void addKeyword(String keyword) {
        keywords.add(keyword);
    }

    public final void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public final void onNativeAdLoaded(qn ad) {
        NativeAdTimer timer = (NativeAdTimer) this.target;
        // target must be a NativeAdTimer whose owner is a w_2. Each load replaces the container's
        // children and overwrites adView.
        timer.owner.adView = TemplateAdMediumNative.show(timer.container, timer.layoutId, ad);
    }
}
