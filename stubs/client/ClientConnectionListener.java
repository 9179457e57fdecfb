package client;

/** Stand-in for Play services' ConnectionCallbacks. */
public interface ClientConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
