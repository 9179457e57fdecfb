/*
 * A static MediaPlayer slot, separate from PlayerHolder's and null until assigned.
 */
package preview;

import android.media.MediaPlayer;

public final class PreviewPlayerHolder {
    public static MediaPlayer mediaPlayer;
}
