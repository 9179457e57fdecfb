package h5;

import f5.k_2;

/** Stand-in for AdMob's AdLoadCallback: d on failure, e with the loaded ad. */
public abstract class a_2 {
    public void d(k_2 error) {
    }

    public void e(Object ad) {
    }
}
