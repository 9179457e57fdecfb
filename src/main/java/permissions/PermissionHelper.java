/*
 * Thin wrappers over ContextCompat.checkSelfPermission and
 * ActivityCompat.shouldShowRequestPermissionRationale for the two media read permissions and the
 * two storage permissions. Callers such as PlayListOnAli compare the check results with
 * PackageManager.PERMISSION_GRANTED. In MultiTypeDelegate kind 12, the rationale answer decides
 * whether a denial shows the settings dialog.
 */
package permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/** Permission checks give 0 when granted and -1 when denied. */
public final class PermissionHelper {
    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO exist from Android 13 on; the external storage pair
     * are the older permissions.
     */
    public static int checkReadImages(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static int checkReadVideo(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static int checkReadStorage(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int checkWriteStorage(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Rationale is false both before the first request and after the user has chosen not to be
     * asked again, so false alone does not tell these two cases apart.
     */
    public static boolean shouldShowReadImagesRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static boolean shouldShowReadVideoRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static boolean shouldShowReadStorageRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * DelegateTest shows that a denial with this true shows no dialog, and a denial with it false
     * shows the settings dialog.
     */
    public static boolean shouldShowWriteStorageRationale(Activity activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
