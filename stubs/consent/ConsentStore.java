package consent;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for the consent service's store: ready once loaded, status in its preferences. */
public final class ConsentStore {
    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;

    public ConsentStore(Context context) {
        this.storage = new Storage(context.getSharedPreferences("consent_store", Context.MODE_PRIVATE));
    }

    /** Stand-in for the store's preference storage. */
    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
