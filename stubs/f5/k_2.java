package f5;

/** Stand-in for AdMob's LoadAdError: c is the message. */
public final class k_2 {
    public final int code;
    public final Object c;

    public k_2(int code, String message) {
        this.code = code;
        this.c = message;
    }
}
