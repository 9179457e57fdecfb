/*
 * A single switch shared by the whole process, on by default.
 */
package flags;

public final class FeatureFlags {
    // Shows playlist entries two to four on the home screen.
    public static boolean extraPlaylists = true;
}
