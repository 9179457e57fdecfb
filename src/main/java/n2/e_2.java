/*
 * Receives a loaded native ad and shows it, with the admob_native_ad_off layout, in the
 * RelativeLayout given at construction.
 */
package n2;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.internal.ads.qn;
import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.ads.admob.TemplateAdMediumNative;

import h4.NativeAdLoadedListener;

/** Merged class. Kind 5: native-ad-loaded listener that shows the ad in the given RelativeLayout. */
public final class e_2 implements NativeAdLoadedListener {
    public final Activity activity;
    public final int kind;
    public final RelativeLayout layout;

    public e_2(Activity activity, int kind, RelativeLayout layout) {
        this.activity = activity;
        this.kind = kind;
        this.layout = layout;
    }

    @Override
    public final void onNativeAdLoaded(qn ad) {
        // show inflates with the layout's own context and clears the layout first, so repeated
        // loads keep a single ad view.
        TemplateAdMediumNative.show(layout, R.layout.admob_native_ad_off, ad);
    }
}
