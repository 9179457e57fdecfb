package loader;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory. */
public interface FetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
