/*
 * Starts the ad SDK at most once per process, guarded by a static flag, and reports whether the
 * device is online. initialize passes MobileAds.a an AdInitListener of kind 0, which AdsTest shows
 * logging each adapter's name, description and latency. isOnline asks ConnectivityManager for the
 * active network.
 */
package adinit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.MobileAds;

import ads.AdInitListener;

/** Starts the ad SDK once per process and answers whether the device is online. */
public final class AdsInitializer {
    public static boolean initialized;
    public static String configKey = "";
    public static boolean statusSaverEnabled = true;

    public static void initialize(Context context) {
        // The flag is set only after MobileAds.a returns, so if that call throws, the flag stays
        // false and a later call tries again.
        if (initialized) {
            return;
        }
        MobileAds.a(context, new AdInitListener(0));
        initialized = true;
    }

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both yield false, never a
        // NullPointerException.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
