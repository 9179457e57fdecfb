/*
 * Passes MobileAds.a an AdInitListener of kind 1, which AdsTest shows muting ads when
 * AdUnitIds.mobileAdsSetting is true. Unlike AdsInitializer it has no once-only guard, so each
 * call passes a new listener.
 */
package common;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import ads.AdInitListener;

/** Starts the ad SDK with the listener that applies the app's ad setting. */
public final class AdsSetup {
    public static void init(Activity activity) {
        MobileAds.a(activity, new AdInitListener(1));
    }
}
