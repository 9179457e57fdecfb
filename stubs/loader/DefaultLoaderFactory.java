package loader;

/** Stand-in for Glide's UnitModelLoader.Factory: builds a loader that hands the model back. */
public final class DefaultLoaderFactory implements LoaderFactory {
    public static final DefaultLoaderFactory INSTANCE = new DefaultLoaderFactory();

    @Override
    public Loader build(MultiLoaderFactory factory) {
        return new Loader() {
        };
    }
}
