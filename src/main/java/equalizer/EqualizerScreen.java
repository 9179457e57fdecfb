/*
 * Holds the BassBoost that the bass control drives. It is null until assigned, and DelegateTest
 * shows the strength is still stored in that case.
 */
package equalizer;

import android.media.audiofx.BassBoost;

public class EqualizerScreen {
    public BassBoost bassBoost;
}
