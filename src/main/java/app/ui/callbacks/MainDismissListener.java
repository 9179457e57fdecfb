/*
 * Reacts to a dialog closing on MP3MainActivity by touching the activity's bannerAds field.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MP3MainActivity activity;

    public MainDismissListener(MP3MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // getClass() has no effect here beyond throwing NullPointerException when bannerAds is
        // null.
        this.activity.bannerAds.getClass();
    }
}
