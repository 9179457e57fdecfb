/*
 * Holds static interstitial state shared by the load and event callbacks, and starts the timers
 * that trigger loads. Both schedule methods run AdsInitializer.initialize if needed, then start a
 * retry timer and keep it in retryTimer, replacing the previous reference. isReady is the only
 * per-instance field; InterstitialCallback writes it and AdReloadTimer reads it through an
 * IntersAdsRetryTimer's manager.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import adinit.AdsInitializer;

public final class InterstitialManager {
    public static boolean adsEnabled = true;
    public static p5.a_2 loadedInterstitial;
    public static boolean busy;
    public static int showCount;
    public static CountDownTimer retryTimer;
    public boolean isReady = false;

    public static void showInterstitial(Activity activity) {
        if (loadedInterstitial != null) {
            loadedInterstitial.c(activity);
        } else {
            Log.i("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    public static void scheduleInterstitialLoad(Context context, String adUnitId, boolean retryEnabled, boolean showOnClose, long firstDelay, long reloadDelay) {
        if (!AdsInitializer.initialized) {
            AdsInitializer.initialize(context);
        }
        retryTimer = new InterstitialRetryTimer(firstDelay, context, adUnitId, retryEnabled, showOnClose, firstDelay, reloadDelay).start();
    }

    public final void scheduleIntersAdsLoad(Context context, String adUnitId, long delay, boolean flag, long timeout, long reloadDelay) {
        if (!AdsInitializer.initialized) {
            AdsInitializer.initialize(context);
        }
        // The first wait is reloadDelay, not delay: with delay 5000 and reloadDelay 3000 a load
        // starts after 3 s, and after a failure the next one starts 5 + 3 = 8 s later.
        retryTimer = new IntersAdsRetryTimer(this, reloadDelay, context, adUnitId, delay, flag, timeout, reloadDelay).start();
    }

    public static void showInterstitialNow(Activity activity) {
        if (loadedInterstitial != null) {
            loadedInterstitial.c(activity);
        } else {
            Log.i("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
