package appupdate;

/** Stand-in for Play's AppUpdateInfo: availability 1 none, 2 available, 3 in progress; status 11 downloaded. */
public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int UPDATE_IN_PROGRESS = 3;
    public static final int DOWNLOADED = 11;

    public final int availability;
    public final int installStatus;

    public UpdateInfo(int availability, int installStatus) {
        this.availability = availability;
        this.installStatus = installStatus;
    }

    public boolean isUpdateTypeAllowed(int mode) {
        // Ignores mode, unlike Play's AppUpdateInfo, which also checks that mode is allowed.
        return availability == UPDATE_AVAILABLE || availability == UPDATE_IN_PROGRESS;
    }
}
