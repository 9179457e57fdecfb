package com.talvirix.djtumarimamahtumarima.ads.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The native ad view: the root of admob_native_ad_off, holding the bound ad. */
public class TemplateAdMediumNative extends LinearLayout {
    public Object nativeAd;

    public TemplateAdMediumNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
