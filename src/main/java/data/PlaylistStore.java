/*
 * Two static strings that any code may reassign; both start empty.
 */
package data;

/** Hidden playlist values; they stay empty here. */
public final class PlaylistStore {
    public static String primaryValue = "";
    public static String secondaryValue = "";
}
