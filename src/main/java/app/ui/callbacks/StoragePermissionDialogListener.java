/*
 * Handles the Izinkan button of the permission dialog from MainClickListener case 6 by launching a
 * runtime permission request through the activity's permissionLauncher. The request type picks the
 * permission pair: 0 for the API 33 media permissions, and any other value for external storage
 * read and write.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import permissions.PermissionHelper;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
    public final int requestType;
    /**
     * Only its activity field is read, so owner must hold a live MP3MainActivity when the button
     * is tapped.
     */
    public final MainClickListener owner;

    public StoragePermissionDialogListener(MainClickListener owner, int type) {
        this.requestType = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.requestType) {
            case 0:
                MP3MainActivity activity = this.owner.activity;
                // The rationale checks only choose between two identical launch calls, so the same
                // request is made whether or not a rationale is due.
                if (!PermissionHelper.shouldShowReadImagesRationale(activity) && !PermissionHelper.shouldShowReadVideoRationale(activity)) {
                    activity.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                } else {
                    activity.permissionLauncher.launch(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"});
                }
                break;
            default:
                MP3MainActivity activity2 = this.owner.activity;
                if (!PermissionHelper.shouldShowReadStorageRationale(activity2) && !PermissionHelper.shouldShowWriteStorageRationale(activity2)) {
                    activity2.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                } else {
                    activity2.permissionLauncher.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                }
                break;
        }
    }
}
