/*
 * A mutable settings object read by AdWrapperAdapter; AdsTest changes a field after building the
 * adapter and sees the change take effect.
 */
package ads;

import androidx.recyclerview.widget.h0_2;

/** Settings of AdWrapperAdapter: the wrapped adapter and where its ad slots go. */
public final class AdAdapterParams {
    public h0_2 adapter;
    /**
     * Items per ad slot: 3 over ten items gives thirteen rows, and 0 throws ArithmeticException.
     */
    public int adInterval;
    public boolean reloadOnBind;
    public int adLayout;
    public int adContainerId;
}
