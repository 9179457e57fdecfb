package loader;

import android.content.res.Resources;

/** Stand-in for Glide's ResourceLoader: resource ids through the given uri loader factory. */
public final class ResourceLoader implements Loader {
    public final Resources resources;
    public final LoaderFactory uriLoaderFactory;

    public ResourceLoader(Resources resources, LoaderFactory uriLoaderFactory) {
        this.resources = resources;
        this.uriLoaderFactory = uriLoaderFactory;
    }
}
