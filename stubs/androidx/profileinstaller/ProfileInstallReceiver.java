package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Stand-in for AndroidX's ProfileInstallReceiver: takes the install broadcast and its result code. */
public class ProfileInstallReceiver extends BroadcastReceiver {
    /**
     * Ignores every broadcast, unlike AndroidX, which acts on profile-installer actions and sets a
     * result code.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
