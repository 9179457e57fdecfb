package androidx.appcompat.widget;

/** Stand-in for AppCompat's ActionMenuView: K is its presenter. */
public class ActionMenuView {
    public m_2 K;
}
