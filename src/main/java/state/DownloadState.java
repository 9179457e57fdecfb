/*
 * A flag shared by the whole process; DelegateTest shows that two grant results with it set
 * refresh the list only once.
 */
package state;

public final class DownloadState {
    // Set when the online list must refresh once storage access is granted.
    public static boolean pendingRefresh;
}
