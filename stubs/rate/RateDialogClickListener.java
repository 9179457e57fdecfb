package rate;

import android.content.Context;
import android.content.DialogInterface;

import rateprefs.RateUtils;

/** Stand-in for the rating library's later (0) and never (1) buttons. */
public final class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;
    public final IntCallback callback;

    public RateDialogClickListener(Context context, int kind, IntCallback callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            RateUtils.prefs(context).edit().putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        } else {
            RateUtils.setAgreeShowDialog(context, false);
        }
        if (callback != null) {
            callback.onEvent(which);
        }
    }
}
