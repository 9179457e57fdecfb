package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import com.google.android.gms.internal.ads.tn0;

import app.ui.callbacks.ExitDialogListener;

/** Merged class. Kind 3: the home screen's back-press callback; e is the activity. Back shows the exit dialog. */
public final class f0_2 extends OnBackPressedCallback {
    public final Object e;
    public final int kind;

    public f0_2(Object activity, boolean enabled, int kind) {
        super(enabled);
        this.e = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        tn0 builder = new tn0((Activity) this.e);
        builder.t("Keluar");
        builder.q("Apakah kamu ingin keluar dari aplikasi?");
        builder.s("Yes", new ExitDialogListener(this, 0));
        builder.r("No", new ExitDialogListener(this, 1));
        builder.j().show();
    }
}
