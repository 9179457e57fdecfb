package f5;

import android.content.Context;

/** Stand-in for AdMob's AdSize: a(context, width) is the anchored adaptive size for that width in dp. */
public final class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, Math.max(50, Math.min(90, width / 8)));
    }
}
