package f5;

import android.content.Context;

/** Stand-in for AdMob's AdView (banner). */
public final class h_2 extends j_2 {
    public h_2(Context context) {
        super(context);
    }
}
