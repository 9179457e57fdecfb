package diagnostics;

/** Stand-in for AndroidX ProfileInstaller's DiagnosticsCallback. */
public interface DiagnosticsListener {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
