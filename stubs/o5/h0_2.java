package o5;

import android.util.Log;

/** Stand-in for AdMob's client logger. */
public final class h0_2 {
    public static void k(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
