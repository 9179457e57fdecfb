package callbacks;

/** Stand-in for AdMob's load callback: onLoaded gets the loader that finished. */
public interface LoadCallback {
    void onLoaded(Object loader);
}
