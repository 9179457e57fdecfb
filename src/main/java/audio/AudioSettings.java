/*
 * Holds the bass strength for the whole process; DelegateTest shows that progress 19 stores 1000.
 */
package audio;

public final class AudioSettings {
    public static short bassStrength;
}
