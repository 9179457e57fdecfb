package k5;

/** Stand-in for AdMob's AdapterStatus: c() description, d() latency. */
public final class a_2 {
    public final String description;
    public final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String c() {
        return description;
    }

    public int d() {
        return latency;
    }
}
