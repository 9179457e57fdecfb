package adapter;

import androidx.recyclerview.widget.h0_2;

/** Stand-in for a list library's wrapping adapter: an adapter around another one. */
public class AdapterWrapper extends h0_2 {
    public final h0_2 wrapped;

    public AdapterWrapper(h0_2 wrapped) {
        this.wrapped = wrapped;
    }
}
