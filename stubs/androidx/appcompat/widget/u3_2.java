package androidx.appcompat.widget;

/** Stand-in for a merged AppCompat holder class: x is the value it holds. */
public final class u3_2 {
    public final Object x;

    public u3_2(Object x) {
        this.x = x;
    }
}
