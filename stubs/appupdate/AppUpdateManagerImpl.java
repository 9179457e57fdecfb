package appupdate;

import android.app.Activity;

import androidx.emoji2.text.w_2;

import java.util.ArrayList;

/**
 * Stand-in for Play's in-app update service (a service this machine cannot reach). It reports no
 * update unless a caller sets updateAvailable; a flexible flow then downloads at once and tells
 * the install listeners, an immediate flow stays in progress.
 */
public final class AppUpdateManagerImpl {
    public static final int FLEXIBLE = 0;
    public static final int INSTALLED = 4;

    public final ListenerRegistry listenerRegistry = new ListenerRegistry();
    public boolean updateAvailable;
    public boolean immediateInProgress;
    public int installStatus;
    public int flowsStarted;

    public w_2 getAppUpdateInfo() {
        int availability = !updateAvailable ? UpdateInfo.UPDATE_NOT_AVAILABLE
                : immediateInProgress ? UpdateInfo.UPDATE_IN_PROGRESS : UpdateInfo.UPDATE_AVAILABLE;
        w_2 task = new w_2(0);
        task.setResult(new UpdateInfo(availability, installStatus));
        return task;
    }

    public boolean startUpdateFlowForResult(UpdateInfo info, int mode, Activity activity, int requestCode) {
        if (!info.isUpdateTypeAllowed(mode)) {
            return false;
        }
        flowsStarted++;
        if (mode == FLEXIBLE) {
            // Jumps straight to downloaded (11) and tells listeners at once, whereas the Play
            // service downloads in the background first.
            setInstallStatus(UpdateInfo.DOWNLOADED);
        } else {
            immediateInProgress = true;
        }
        return true;
    }

    public void completeUpdate() {
        if (installStatus == UpdateInfo.DOWNLOADED) {
            updateAvailable = false;
            setInstallStatus(INSTALLED);
        }
    }

    private void setInstallStatus(int status) {
        installStatus = status;
        for (InstallStateListener listener : new ArrayList<>(listenerRegistry.listeners)) {
            listener.onStateUpdate(status);
        }
    }

    /** Stand-in for the service's registry of install listeners. */
    public static final class ListenerRegistry {
        public final ArrayList<InstallStateListener> listeners = new ArrayList<>();

        public void register(InstallStateListener listener) {
            listeners.add(listener);
        }

        public void unregister(InstallStateListener listener) {
            listeners.remove(listener);
        }
    }
}
