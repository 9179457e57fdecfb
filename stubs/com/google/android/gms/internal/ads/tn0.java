package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import compat.DialogParams;

/** Stand-in for AppCompat's AlertDialog.Builder: collects DialogParams and j() creates the dialog. */
public final class tn0 {
    public final Context context;
    public final Object t = new DialogParams();

    public tn0(Context context) {
        this.context = context;
    }

    private DialogParams params() {
        return (DialogParams) t;
    }

    public void o(boolean cancelable) {
        params().cancelable = cancelable;
    }

    public void t(CharSequence title) {
        params().title = title;
    }

    public void q(CharSequence message) {
        params().message = message;
    }

    public void s(CharSequence text, DialogInterface.OnClickListener listener) {
        params().positiveText = text;
        params().positiveListener = listener;
    }

    public void r(CharSequence text, DialogInterface.OnClickListener listener) {
        params().negativeText = text;
        params().negativeListener = listener;
    }

    /**
     * Builds a platform android.app.AlertDialog, where AppCompat's builder makes its own
     * AlertDialog class styled by the AppCompat theme.
     */
    public AlertDialog j() {
        DialogParams p = params();
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(p.title).setMessage(p.message).setCancelable(p.cancelable)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .setOnDismissListener(p.onDismissListener);
        if (p.iconId != 0) {
            builder.setIcon(p.iconId);
        }
        return builder.create();
    }
}
