/*
 * Dispatches clicks on MP3MainActivity's main screen by clickType. Types 2 to 4 record a playlist
 * number and pendingPath in static fields of MP3MainActivity, then open the online screen and
 * maybe an interstitial, or show a no-internet dialog. Types 5 and 6 check media or storage
 * permissions for the SDK level and either open the gallery or show a confirm dialog. That
 * dialog's buttons are handled by AppSettingsDialogListener, AppSettingsPromptListener,
 * MediaPermissionDialogListener, StoragePermissionDialogListener and DismissDialogListener, which
 * read this object's activity field back. Type 28 shares the app, and every other type opens the
 * store page.
 */
package app.ui.callbacks;

import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.talvirix.djtumarimamahtumarima.R;
import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import config.AdUnitIds;

import adinit.AdsInitializer;

import ads.InterstitialManager;

import permissions.PermissionHelper;


/**
 * Each instance is bound to one clickType at construction. The same class serves several views,
 * told apart only by that integer.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 2 to 4 for playlists, 5 and 6 for the gallery with permissions,
     * 28 for sharing, and anything else for the store page.
     */
    public final int clickType;
    /**
     * The dialog listeners built below get this object and reach the activity through this field,
     * to start intents and launch permission requests.
     */
    public final MP3MainActivity activity;

    public MainClickListener(MP3MainActivity activity, int type) {
        this.clickType = type;
        this.activity = activity;
    }

    /**
     * Writes into the activity's shared shareIntent. The action, text extra and type stay set on
     * that object after this returns, and each call overwrites them.
     */
    private void shareApp() {
        this.activity.shareIntent.setAction("android.intent.action.SEND");
        this.activity.shareIntent.putExtra("android.intent.extra.TEXT", "Download " + this.activity.getString(R.string.app_name) + " for Whatsapp in : \nhttps://play.google.com/store/apps/details?id=" + this.activity.getPackageName());
        this.activity.shareIntent.setType("text/plain");
        this.activity.startActivity(this.activity.shareIntent);
    }

    /**
     * storeIntent is prepared by the activity, and this method only starts it. The default branch
     * reaches it, so any clickType other than 2 to 6 and 28 lands here.
     */
    private void openStorePage() {
        this.activity.startActivity(this.activity.storeIntent);
    }

    @Override
    public final void onClick(View view) {
        // Every branch ends in a return, so no case falls through into the next.
        switch (this.clickType) {
            // Cases 2, 3 and 4 differ only in the lastPlaylist they store and the log tag. Change
            // them together.
            case 2:
                // Ads are initialized before the connectivity check, so this runs even when the
                // device is offline.
                AdsInitializer.initialize(this.activity);
                // This logs the previous lastPlaylist, because the overwrite comes on the next
                // line.
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.lastPlaylist);
                MP3MainActivity.lastPlaylist = 2;
                // pendingPath and lastPlaylist are static, so they outlive this listener. They are
                // written before the online check, so an offline click still leaves them changed.
                MP3MainActivity.pendingPath = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQd6AvA+RNZSfTCk1d/3jS6eoDBowRo4wMT+OXWaFWO8k";
                Log.d("PlayList2", "onClick: Play List" + MP3MainActivity.lastPlaylist);
                // When online, onlineIntent is started first and the interstitial step runs
                // afterwards. When offline, only the no-internet dialog is shown and no ad code
                // runs.
                if (AdsInitializer.isOnline(this.activity)) {
                    this.activity.startActivity(this.activity.onlineIntent);
                    // All three AdUnitIds flags must be true for any ad work. If one is false, the
                    // click only opens the online screen.
                    if (AdUnitIds.adsEnabled && AdUnitIds.interstitialEnabled && AdUnitIds.clickInterstitialEnabled) {
                        // InterstitialManager.adsEnabled picks the path. When true, a load is
                        // scheduled with the unit id, two true flags, 5000L and 0L. When false,
                        // showInterstitialNow is called at once.
                        if (InterstitialManager.adsEnabled) {
                            InterstitialManager.scheduleInterstitialLoad(this.activity, AdUnitIds.interstitialUnitId, true, true, 5000L, 0L);
                            return;
                        } else {
                            InterstitialManager.showInterstitialNow(this.activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.activity.showNoInternetDialog();
                    return;
                }
            case 3:
                AdsInitializer.initialize(this.activity);
                // Follows the same flow as case 2 with tag PlayList3: the first log shows the
                // previous value and the second shows 3.
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.lastPlaylist);
                MP3MainActivity.lastPlaylist = 3;
                MP3MainActivity.pendingPath = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQd6AvA+RNZSfTCk1d/3jS6eoDBowRo4wMT+OXWaFWO8k";
                Log.d("PlayList3", "onClick: Play List" + MP3MainActivity.lastPlaylist);
                if (AdsInitializer.isOnline(this.activity)) {
                    this.activity.startActivity(this.activity.onlineIntent);
                    if (AdUnitIds.adsEnabled && AdUnitIds.interstitialEnabled && AdUnitIds.clickInterstitialEnabled) {
                        if (InterstitialManager.adsEnabled) {
                            InterstitialManager.scheduleInterstitialLoad(this.activity, AdUnitIds.interstitialUnitId, true, true, 5000L, 0L);
                            return;
                        } else {
                            InterstitialManager.showInterstitialNow(this.activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.activity.showNoInternetDialog();
                    return;
                }
            case 4:
                // Unlike cases 2 and 3, this case writes no log lines.
                AdsInitializer.initialize(this.activity);
                MP3MainActivity.lastPlaylist = 4;
                MP3MainActivity.pendingPath = "jGafKFfZDGcB/R+/hWdw6vpFXK1Oof/Js7iLUKAswnciLoQOSAOHw9qDSlRrCK8Zdk3f9U34JRCZOyiUo2gTYg==FLrgF7CWyVfCwhaOSGzGQd6AvA+RNZSfTCk1d/3jS6eoDBowRo4wMT+OXWaFWO8k";
                if (AdsInitializer.isOnline(this.activity)) {
                    this.activity.startActivity(this.activity.onlineIntent);
                    if (AdUnitIds.adsEnabled && AdUnitIds.interstitialEnabled && AdUnitIds.clickInterstitialEnabled) {
                        if (InterstitialManager.adsEnabled) {
                            InterstitialManager.scheduleInterstitialLoad(this.activity, AdUnitIds.interstitialUnitId, true, true, 5000L, 0L);
                            return;
                        } else {
                            InterstitialManager.showInterstitialNow(this.activity);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.activity.showNoInternetDialog();
                    return;
                }
            // Cases 5 and 6 differ only in the listener classes and the DismissDialogListener
            // codes: 11/12 here, 13/14 in case 6.
            case 5:
                // When accessDenied is true, no permission is requested. A dialog points to app
                // settings instead, and below API 23 nothing happens.
                if (this.activity.accessDenied) {
                    // API 23 to 32 passes listener type 0, and API 33 and up passes 1. The dialog
                    // text is the same, and Cancel gets a null listener.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        this.activity.showConfirmDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new AppSettingsDialogListener(this, 0), "Cancel", null);
                        return;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.activity.showConfirmDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new AppSettingsDialogListener(this, 1), "Cancel", null);
                        return;
                    }
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and up the image and video media permissions are checked.
                    // openGallery runs only when both checks return PERMISSION_GRANTED.
                    if (PermissionHelper.checkReadImages(this.activity) != PackageManager.PERMISSION_GRANTED || PermissionHelper.checkReadVideo(this.activity) != PackageManager.PERMISSION_GRANTED) {
                        // The prompt appears when either check returns -1 and asks for both.
                        if (PermissionHelper.checkReadImages(this.activity) == PackageManager.PERMISSION_DENIED || PermissionHelper.checkReadVideo(this.activity) == PackageManager.PERMISSION_DENIED) {
                            // The Izinkan button gets a MediaPermissionDialogListener of type 0,
                            // which requests READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Tidak only
                            // dismisses.
                            this.activity.showConfirmDialog("Perizinan dibutuhkan", "Untuk memungkinkan penggunaan fitur ini, kami meminta izin untuk mengakses foto dan video pada perangkat Anda. Data yang kami kumpulkan bersifat sementara dan diperlukan agar fungsi fitur ini dapat berjalan dengan baik pada perangkat Anda.", "Izinkan", new MediaPermissionDialogListener(this, 0), "Tidak", new DismissDialogListener(11));
                            return;
                        }
                        // Reached when a check is not granted yet neither check returns
                        // PERMISSION_DENIED. The click then does nothing.
                        return;
                    }
                    this.activity.openGallery();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionHelper.checkReadStorage(this.activity) != PackageManager.PERMISSION_GRANTED || PermissionHelper.checkWriteStorage(this.activity) != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.checkReadStorage(this.activity) == PackageManager.PERMISSION_DENIED || PermissionHelper.checkWriteStorage(this.activity) == PackageManager.PERMISSION_DENIED) {
                            // Type 1 makes the listener request READ_EXTERNAL_STORAGE and
                            // WRITE_EXTERNAL_STORAGE.
                            this.activity.showConfirmDialog("Perizinan dibutuhkan", "Untuk memungkinkan penggunaan fitur ini, kami meminta izin untuk mengakses foto dan video pada perangkat Anda. Data yang kami kumpulkan bersifat sementara dan diperlukan agar fungsi fitur ini dapat berjalan dengan baik pada perangkat Anda.", "Izinkan", new MediaPermissionDialogListener(this, 1), "Tidak", new DismissDialogListener(12));
                            return;
                        }
                        return;
                    }
                    this.activity.openGallery();
                    return;
                } else {
                    // Below API 23, with accessDenied false, the click neither checks permissions
                    // nor opens the gallery.
                    return;
                }
            // The flow matches case 5 step for step. For the same type,
            // StoragePermissionDialogListener launches the same permission arrays as
            // MediaPermissionDialogListener, so the request the user sees is the same.
            case 6:
                if (this.activity.accessDenied) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        this.activity.showConfirmDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new AppSettingsPromptListener(this, 0), "Cancel", null);
                        return;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        this.activity.showConfirmDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new AppSettingsPromptListener(this, 1), "Cancel", null);
                        return;
                    }
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (PermissionHelper.checkReadImages(this.activity) != PackageManager.PERMISSION_GRANTED || PermissionHelper.checkReadVideo(this.activity) != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.checkReadImages(this.activity) == PackageManager.PERMISSION_DENIED || PermissionHelper.checkReadVideo(this.activity) == PackageManager.PERMISSION_DENIED) {
                            // Type 0 asks for the media permissions through
                            // activity.permissionLauncher. The grant result does not come back to
                            // this class.
                            this.activity.showConfirmDialog("Perizinan dibutuhkan", "Untuk memungkinkan penggunaan fitur ini, kami meminta izin untuk mengakses foto dan video pada perangkat Anda. Data yang kami kumpulkan bersifat sementara dan diperlukan agar fungsi fitur ini dapat berjalan dengan baik pada perangkat Anda.", "Izinkan", new StoragePermissionDialogListener(this, 0), "Tidak", new DismissDialogListener(13));
                            return;
                        }
                        return;
                    }
                    this.activity.openGallery();
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionHelper.checkReadStorage(this.activity) != PackageManager.PERMISSION_GRANTED || PermissionHelper.checkWriteStorage(this.activity) != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionHelper.checkReadStorage(this.activity) == PackageManager.PERMISSION_DENIED || PermissionHelper.checkWriteStorage(this.activity) == PackageManager.PERMISSION_DENIED) {
                            // Type 1 asks for external storage read and write.
                            // DismissDialogListener 14, like 11 to 13, only dismisses.
                            this.activity.showConfirmDialog("Perizinan dibutuhkan", "Untuk memungkinkan penggunaan fitur ini, kami meminta izin untuk mengakses foto dan video pada perangkat Anda. Data yang kami kumpulkan bersifat sementara dan diperlukan agar fungsi fitur ini dapat berjalan dengan baik pada perangkat Anda.", "Izinkan", new StoragePermissionDialogListener(this, 1), "Tidak", new DismissDialogListener(14));
                            return;
                        }
                        return;
                    }
                    this.activity.openGallery();
                    return;
                } else {
                    return;
                }
            case 28:
                // This case runs no ad or permission logic.
                shareApp();
                return;
            default:
                openStorePage();
                return;
        }
    }
}
