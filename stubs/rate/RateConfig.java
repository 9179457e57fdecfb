package rate;

import java.lang.ref.Reference;

/** Stand-in for the rating library's dialog settings. */
public final class RateConfig {
    public boolean showNeutralButton = true;
    public Reference callbackRef;
}
