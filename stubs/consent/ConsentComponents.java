package consent;

import android.content.Context;

/** Stand-in for the consent service's component graph: one ConsentStore for the app. */
public final class ConsentComponents {
    private static ConsentComponents instance;
    public final InstanceProvider consentStoreProvider;

    private ConsentComponents(Context context) {
        ConsentStore store = new ConsentStore(context.getApplicationContext());
        this.consentStoreProvider = () -> store;
    }

    public static synchronized ConsentComponents from(Context context) {
        if (instance == null) {
            instance = new ConsentComponents(context);
        }
        return instance;
    }
}
