/*
 * One static slot for an ad object, shared by the whole process and null until set.
 */
package setup;

public final class AdState {
    public static Object pendingAd;
}
