package androidx.recyclerview.widget;

import java.util.ArrayList;

/**
 * Stand-in for RecyclerView.Adapter: a() counts, c(pos) gives the view type, f binds, g creates,
 * d() tells the observers that the data changed. The base holds no items.
 */
public class h0_2 {
    public final ArrayList<Runnable> observers = new ArrayList<>();

    /**
     * Gives 0 where RecyclerView.Adapter leaves the count abstract.
     */
    public int a() {
        return 0;
    }

    public int c(int position) {
        return 0;
    }

    public void f(g1_2 holder, int position) {
    }

    public g1_2 g(RecyclerView parent, int viewType) {
        throw new IllegalStateException("no items to create");
    }

    public final void d() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
