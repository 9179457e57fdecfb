package androidx.appcompat.widget;

/** Stand-in for AppCompat's ActionMenuPresenter: h() tells whether the overflow menu shows. */
public class m_2 {
    public boolean overflowShowing;

    public boolean h() {
        return overflowShowing;
    }
}
