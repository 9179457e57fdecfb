/*
 * Writes the message and exception to the Android log at error level under the tag ErrorLogger.
 */
package logging;

import android.util.Log;

public final class ErrorLogger {
    public static void log(String message, Exception error) {
        Log.e("ErrorLogger", message, error);
    }
}
