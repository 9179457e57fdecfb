package m5;

import h4.l_2;

/** Stand-in for AdMob's VideoOptionsParcel. */
public final class x2_2 {
    public final l_2 options;

    public x2_2(l_2 options) {
        this.options = options;
    }
}
