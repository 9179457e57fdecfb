package appupdate;

/** Stand-in for Play's InstallStateUpdatedListener: told each new install status. */
public interface InstallStateListener {
    void onStateUpdate(int installStatus);
}
