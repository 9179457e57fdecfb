package k5;

import java.util.Map;

/** Stand-in for AdMob's InitializationStatus: j() maps adapter names to their status. */
public final class b_2 {
    public final Map<String, a_2> adapters;

    public b_2(Map<String, a_2> adapters) {
        this.adapters = adapters;
    }

    public Map<String, a_2> j() {
        return adapters;
    }
}
