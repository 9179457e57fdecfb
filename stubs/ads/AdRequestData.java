package ads;

/** Stand-in for AdMob's request parcel: params is what the loader reads. */
public final class AdRequestData {
    public final Object params;

    public AdRequestData(Object params) {
        this.params = params;
    }
}
