package appupdate;

import android.content.Context;

import provider.ManagerProvider;

/** Stand-in for Play's update component settings: provides one update manager. */
public final class ManagerConfig implements ManagerProvider {
    public final Context context;
    public final int kind;
    private AppUpdateManagerImpl manager;

    public ManagerConfig(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public synchronized Object get() {
        if (manager == null) {
            manager = new AppUpdateManagerImpl();
        }
        return manager;
    }
}
