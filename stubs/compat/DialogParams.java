package compat;

import android.content.DialogInterface;

/** Stand-in for AppCompat's AlertController.AlertParams: what the dialog builder collects. */
public final class DialogParams {
    public int iconId;
    public DialogInterface.OnDismissListener onDismissListener;
    public boolean cancelable = true;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
}
