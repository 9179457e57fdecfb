/*
 * A click handler that completes an already downloaded update through its UpdateManager.
 */
package compat;

import android.view.View;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;

/** Merged class. Kind 5: the update snackbar's action, which completes the downloaded update. */
public final class ActionCallback implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * target must be an UpdateManager. InstallStateCallback and AppUpdateInfoCallback reach
     * showSnackbar only on the DOWNLOADED status.
     */
    @Override
    public final void onClick(View view) {
        ((UpdateManager) this.target).appUpdateManager.completeUpdate();
    }
}
