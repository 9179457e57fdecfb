package connection;

/** Stand-in for Play services' internal connection callbacks. */
public interface ConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
