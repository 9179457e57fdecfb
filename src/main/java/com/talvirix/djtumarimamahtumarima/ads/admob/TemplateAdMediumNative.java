/*
 * A LinearLayout subclass used as the root of the native ad layout. show inflates that layout for
 * a container, stores the ad on the new view and makes it the container's only child.
 */
package com.talvirix.djtumarimamahtumarima.ads.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** The native ad view: the root of admob_native_ad_off, holding the bound ad. */
public class TemplateAdMediumNative extends LinearLayout {
    /**
     * Set only by show, so a view inflated any other way has null here.
     */
    public Object nativeAd;

    public TemplateAdMediumNative(Context context, AttributeSet attrs) {
        // LayoutInflater calls this two-argument constructor for a view named in XML.
        super(context, attrs);
    }

    /** Inflates the ad layout, binds the ad and makes it the container's only child. */
    public static TemplateAdMediumNative show(ViewGroup container, int layoutId, Object ad) {
        // attachToRoot is false, so the view gets the container's layout params without being
        // added yet. The cast requires the layout's root to be this class.
        TemplateAdMediumNative view = (TemplateAdMediumNative) LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        view.nativeAd = ad;
        // Clearing first makes repeated loads replace the previous ad instead of stacking views.
        container.removeAllViews();
        container.addView(view);
        return view;
    }
}
