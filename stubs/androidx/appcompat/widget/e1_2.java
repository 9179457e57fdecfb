package androidx.appcompat.widget;

/** Stand-in for a merged AppCompat callback interface: page scroll and selection events. */
public interface e1_2 {
    void h(int state);

    void v(int position);

    void w(int position, float offset);
}
