package adconfig;

import com.google.android.gms.internal.ads.ze;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AdMob's flag values. */
public final class AdSettings {
    public static final AdSettings INSTANCE = new AdSettings();
    public final Map<Object, Object> flags = new HashMap<>();

    private AdSettings() {
        flags.put(ze.x9, Boolean.FALSE);
    }
}
