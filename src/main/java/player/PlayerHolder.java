/*
 * A process-wide slot for the current track's MediaPlayer and its position in the playlist.
 */
package player;

import android.graphics.Point;
import android.media.MediaPlayer;

/** The playing track's player and its position in the playlist. */
public final class PlayerHolder {
    public static MediaPlayer mediaPlayer;
    /**
     * The Point is final and shared, so callers change its x and y in place rather than replacing
     * it.
     */
    public static final Point position = new Point();
}
