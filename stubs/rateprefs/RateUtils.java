package rateprefs;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the rating library's preference helpers on "android_rate_pref_file". */
public final class RateUtils {
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    public static int getLaunchTimes(Context context) {
        return prefs(context).getInt("android_rate_launch_times", 0);
    }

    public static void setAgreeShowDialog(Context context, boolean agree) {
        prefs(context).edit().putBoolean("android_rate_is_agree_show_dialog", agree).apply();
    }
}
