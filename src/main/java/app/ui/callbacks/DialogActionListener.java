/*
 * Handles a dialog button on MP3MainActivity. It always dismisses the dialog, and for type 0 it
 * then calls AdsInitializer.isOnline on the activity.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import adinit.AdsInitializer;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final MP3MainActivity activity;

    public DialogActionListener(MP3MainActivity activity, int type) {
        this.actionType = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            case 0:
                dialogInterface.dismiss();
                // The boolean that isOnline returns is not used. Only the call itself takes place,
                // after the dismiss.
                AdsInitializer.isOnline(this.activity);
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
