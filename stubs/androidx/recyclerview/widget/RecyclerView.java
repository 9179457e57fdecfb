/*
 * Extends FrameLayout, unlike AndroidX's RecyclerView, which extends ViewGroup directly.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's RecyclerView: the parent that adapters create their views in. */
public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }
}
