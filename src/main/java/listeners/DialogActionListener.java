/*
 * A dialog button listener whose action depends on kind. Kind 2 sends the user to this app's
 * system details page, where permissions can be granted; any other kind only dismisses the dialog.
 */
package listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.talvirix.djtumarimamahtumarima.PlayListOnAli;

import app.delegate.MultiTypeDelegate;

/** Kind 2 opens this app's details settings for the delegate's PlayListOnAli. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MultiTypeDelegate delegate;

    public DialogActionListener(int kind, MultiTypeDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 2:
                // The delegate's target must be a PlayListOnAli, as it is for MultiTypeDelegate
                // kind 12.
                PlayListOnAli activity = (PlayListOnAli) this.delegate.target;
                // The data is "package:" followed by the running app's package name, the form the
                // details settings action uses to pick the app; DelegateTest checks both the
                // action and the data.
                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + activity.getPackageName())));
                return;
            default:
                // Kind 2 returns without dismissing. Every other kind, for instance 0 or 1, takes
                // this branch.
                dialogInterface.dismiss();
                return;
        }
    }
}
