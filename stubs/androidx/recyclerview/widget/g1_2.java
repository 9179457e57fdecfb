package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for RecyclerView.ViewHolder. */
public class g1_2 {
    public final View itemView;

    /**
     * Null is accepted here; RecyclerView throws.
     */
    public g1_2(View itemView) {
        this.itemView = itemView;
    }
}
