package setup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import rate.IntCallback;
import rate.RateConfig;
import rateprefs.RateUtils;

/** Stand-in for the rating library's rate button: opens the store page and stops asking. */
public final class RateOkClickListener implements DialogInterface.OnClickListener {
    public final RateConfig config;
    public final Context context;
    public final IntCallback callback;

    public RateOkClickListener(RateConfig config, Context context, IntCallback callback) {
        this.config = config;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores config and always opens the web store page, whereas the rating library picks its
        // store intent from those settings.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
        RateUtils.setAgreeShowDialog(context, false);
        if (callback != null) {
            callback.onEvent(which);
        }
    }
}
