/*
 * Handles an update info result in one of two ways, chosen by kind. Kind 1 starts the flow in the
 * manager's updateMode only when an update is available and that mode is allowed. Kind 0 restarts,
 * in immediate mode, an update already in progress. Both pass the manager's activity and
 * REQUEST_CODE, so the result comes back to that activity's onActivityResult under this code.
 */
package updates;

import android.util.Log;

import appupdate.UpdateInfo;
import tasks.SuccessListener;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;

/** Kind 1 (check) starts the update flow when one is available; kind 0 (resume) resumes one in progress. */
public final class UpdateCheckListener implements SuccessListener {
    // 1 is the immediate update mode.
    private static final int IMMEDIATE = 1;
    /**
     * The code that the activity's result arrives with; any check there must use this same value.
     */
    public static final int REQUEST_CODE = 781;
    public final UpdateManager manager;
    public final int kind;

    public UpdateCheckListener(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        UpdateInfo info = (UpdateInfo) result;
        if (this.kind == 1) {
            // An available update may not allow the chosen mode. In that case no flow starts and
            // "No update available" is logged.
            if (info.availability == UpdateInfo.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(this.manager.updateMode)) {
                Log.d("InAppUpdateManager", "Update available, starting the update flow");
                this.manager.appUpdateManager.startUpdateFlowForResult(info, this.manager.updateMode, this.manager.activityRef.get(), REQUEST_CODE);
            } else {
                Log.d("InAppUpdateManager", "No update available");
            }
        } else if (info.availability == UpdateInfo.UPDATE_IN_PROGRESS) {
            // Uses IMMEDIATE whatever updateMode is, so an update in progress always resumes in
            // immediate mode. Any other availability does nothing.
            this.manager.appUpdateManager.startUpdateFlowForResult(info, IMMEDIATE, this.manager.activityRef.get(), REQUEST_CODE);
        }
    }
}
