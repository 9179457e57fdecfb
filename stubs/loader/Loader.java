package loader;

/** Stand-in for Glide's ModelLoader. */
public interface Loader {
}
