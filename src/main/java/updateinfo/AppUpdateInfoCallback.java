/*
 * A success listener for an update info query; it casts the result to UpdateInfo.
 */
package updateinfo;

import appupdate.UpdateInfo;
import tasks.SuccessListener;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;

/** On resume in flexible mode: an update already downloaded shows the restart snackbar again. */
public final class AppUpdateInfoCallback implements SuccessListener {
    @Override
    public final void onSuccess(Object result) {
        if (((UpdateInfo) result).installStatus == UpdateInfo.DOWNLOADED) {
            // Uses the static UpdateManager.instance, which must be set before this runs.
            UpdateManager.instance.showSnackbar();
        }
    }
}
