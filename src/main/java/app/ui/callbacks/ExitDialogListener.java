/*
 * Handles the choice in an exit dialog for MP3MainActivity. Type 0 stops any playing audio in both
 * static player holders and then finishes the activity. Any other type moves the task to the
 * background and leaves playback as it is.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import androidx.fragment.app.f0_2;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import player.PlayerHolder;

import preview.PreviewPlayerHolder;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final f0_2 backCallback;

    /**
     * backCallback.activity must hold an MP3MainActivity, or the casts below throw
     * ClassCastException.
     */
    public ExitDialogListener(f0_2 backCallback, int type) {
        this.actionType = type;
        this.backCallback = backCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.actionType) {
            case 0:
                // The static position in PlayerHolder is reset to 0,0 only when the main player
                // was playing. A player that exists but is paused keeps its position.
                if (!(PlayerHolder.mediaPlayer == null || !PlayerHolder.mediaPlayer.isPlaying())) {
                    PlayerHolder.mediaPlayer.stop();
                    PlayerHolder.position.y = 0;
                    PlayerHolder.position.x = 0;
                }
                if (!(PreviewPlayerHolder.mediaPlayer == null || !PreviewPlayerHolder.mediaPlayer.isPlaying())) {
                    PreviewPlayerHolder.mediaPlayer.stop();
                }
                ((MP3MainActivity) this.backCallback.activity).finish();
                return;
            default:
                ((MP3MainActivity) this.backCallback.activity).moveTaskToBack(true);
                return;
        }
    }
}
