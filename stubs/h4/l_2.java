package h4;

/** Stand-in for AdMob's VideoOptions builder; the second form wraps a built one. */
public final class l_2 {
    public final l_2 source;

    public l_2() {
        this.source = null;
    }

    public l_2(l_2 source) {
        this.source = source;
    }
}
