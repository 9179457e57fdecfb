package loader;

/** Stand-in for Glide's UriLoader: local uris through the factory's fetchers. */
public final class UriLoader implements Loader {
    public final FetcherFactory factory;

    public UriLoader(FetcherFactory factory) {
        this.factory = factory;
    }
}
