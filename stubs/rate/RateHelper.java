package rate;

import android.content.Context;

/** Stand-in for the rating library's entry point: the thresholds the prompt checks. */
public final class RateHelper {
    public static RateHelper instance;
    public final Context context;
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public boolean debug;
    public final RateConfig config = new RateConfig();

    public RateHelper(Context context) {
        this.context = context.getApplicationContext();
    }
}
