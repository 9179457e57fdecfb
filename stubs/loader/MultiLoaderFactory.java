package loader;

/** Stand-in for Glide's MultiModelLoaderFactory: what a factory builds from. */
public class MultiLoaderFactory {
}
