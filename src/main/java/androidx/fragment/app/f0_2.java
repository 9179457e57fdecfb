/*
 * A back-press callback that asks in a two-button dialog whether to exit, instead of leaving at
 * once; what each button does is left to ExitDialogListener.
 */
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ui.callbacks.ExitDialogListener;
import dialog.DialogHelper;

/** Merged class. Kind 3: the home screen's back-press callback for activity. Back shows the exit dialog. */
public final class f0_2 extends OnBackPressedCallback {
    public final Object activity;
    public final int kind;

    public f0_2(Object activity, boolean enabled, int kind) {
        super(enabled);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        // activity must be an Activity. The positive button gets ExitDialogListener kind 0 and the
        // negative button kind 1, both built over this callback. This method never finishes the
        // activity itself.
        DialogHelper.showDialog((Activity) this.activity, "Keluar", "Apakah kamu ingin keluar dari aplikasi?",
                "Yes", new ExitDialogListener(this, 0), "No", new ExitDialogListener(this, 1));
    }
}
