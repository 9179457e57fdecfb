package installer;

import android.util.Log;

import diagnostics.DiagnosticsListener;

/** Stand-in for AndroidX ProfileInstaller's diagnostics holder: callback logs by default. */
public final class InstallerDiagnostics {
    public static DiagnosticsListener callback = new DiagnosticsListener() {
        @Override
        public void onProfileCompressed() {
            Log.d("ProfileInstaller", "profile is compressed");
        }

        @Override
        public void onResultReceived(int code, Object data) {
            Log.d("ProfileInstaller", "result " + code + ": " + data);
        }
    };
}
