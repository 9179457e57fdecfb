/*
 * Turns a tap on a dialog's positive button into a launch of the Android application details
 * settings screen. It reads the package name and the Activity from the MainClickListener that
 * built it.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Positive button of the settings dialog from MainClickListener case 6. It opens the app details
 * screen for this app's own package.
 */
public final class AppSettingsPromptListener implements DialogInterface.OnClickListener {
    /**
     * MainClickListener case 6 passes 0 on API 23 to 32 and 1 on API 33 and up. Both branches
     * start an identical intent.
     */
    public final int requestType;
    public final MainClickListener owner;

    public AppSettingsPromptListener(MainClickListener owner, int type) {
        this.requestType = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The dialogInterface and which arguments are not read.
        switch (this.requestType) {
            case 0:
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.owner.activity.getPackageName()));
                this.owner.activity.startActivity(intent);
                return;
            default:
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + this.owner.activity.getPackageName()));
                this.owner.activity.startActivity(intent2);
                return;
        }
    }
}
