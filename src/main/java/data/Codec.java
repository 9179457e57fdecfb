/*
 * An identity function: decode returns the same reference it receives, null included.
 */
package data;

/** The app hides some strings; they are not decoded here, so decode hands its argument back. */
public final class Codec {
    public static String decode(String value) {
        return value;
    }
}
