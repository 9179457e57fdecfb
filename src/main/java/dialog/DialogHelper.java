/*
 * Builds a fresh tn0 for the activity on each call. It sets the title, the message and the two
 * text-and-listener pairs in that order, then shows the result at once. The dialog is not
 * returned, so it can be dismissed only through the DialogInterface that each listener receives.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.google.android.gms.internal.ads.tn0;

/** Builds and shows the same two-button dialog as MP3MainActivity.showConfirmDialog. */
public final class DialogHelper {
    public static void showDialog(Activity activity, String title, String message,
                                  String positiveText, DialogInterface.OnClickListener positiveListener,
                                  String negativeText, DialogInterface.OnClickListener negativeListener) {
        tn0 builder = new tn0(activity);
        builder.t(title);
        builder.q(message);
        builder.s(positiveText, positiveListener);
        builder.r(negativeText, negativeListener);
        builder.j().show();
    }
}
