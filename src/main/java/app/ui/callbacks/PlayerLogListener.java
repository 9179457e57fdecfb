/*
 * Implements IntCallback by logging each received int as a decimal string at debug level, tagged
 * with MP3MainActivity's fully qualified class name.
 */
package app.ui.callbacks;

import android.util.Log;

import com.talvirix.djtumarimamahtumarima.offline.activities.MP3MainActivity;

import rate.IntCallback;

public final class PlayerLogListener implements IntCallback {
    @Override
    public final void onEvent(int value) {
        Log.d(MP3MainActivity.class.getName(), Integer.toString(value));
    }
}
