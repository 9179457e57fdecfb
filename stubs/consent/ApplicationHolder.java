package consent;

import android.app.Application;

/** Stand-in for the consent library's holder of the Application. */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
