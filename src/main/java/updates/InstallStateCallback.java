/*
 * An install status listener bound to one UpdateManager.
 */
package updates;

import appupdate.InstallStateListener;
import appupdate.UpdateInfo;

import com.talvirix.djtumarimamahtumarima.inappactivity.update.UpdateManager;

/** Install listener: a finished download shows the restart snackbar. */
public final class InstallStateCallback implements InstallStateListener {
    public final UpdateManager manager;

    public InstallStateCallback(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onStateUpdate(int installStatus) {
        // Every other status is ignored, so progress and failures show nothing from here.
        if (installStatus == UpdateInfo.DOWNLOADED) {
            this.manager.showSnackbar();
        }
    }
}
