package d3;

/** Stand-in for AdMob's AdError. */
public class a_2 {
    public final int code;
    public final String message;

    /**
     * No domain or cause, unlike AdMob's AdError.
     */
    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
