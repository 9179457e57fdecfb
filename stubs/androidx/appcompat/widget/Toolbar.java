/*
 * Extends the platform Toolbar, unlike AppCompat's Toolbar, which extends ViewGroup.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AppCompat's Toolbar, built on the platform Toolbar so it can be the action bar. */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView menuView;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
