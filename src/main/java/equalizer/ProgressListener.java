/*
 * A one-method callback that takes a new progress value as an int.
 */
package equalizer;

public interface ProgressListener {
    void onProgressChanged(int progress);
}
