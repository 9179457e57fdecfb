package registry;

import loader.LoaderFactory;

/** Stand-in for Glide's ModelLoaderRegistry: built around the factory it serves. */
public final class LoaderRegistry {
    public final LoaderFactory factory;

    public LoaderRegistry(LoaderFactory factory) {
        this.factory = factory;
    }
}
