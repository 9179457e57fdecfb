package f5;

import android.os.Bundle;

import java.util.Set;

import f.s0_2;

/** Stand-in for AdMob's AdRequest: the keywords and extras the builder collected. */
public final class e_2 {
    public final Set<String> keywords;
    public final Bundle extras;

    public e_2(s0_2 builder) {
        this.keywords = builder.keywords;
        this.extras = builder.extras;
    }
}
