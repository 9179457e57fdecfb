package appset;

import tasks.SimpleTask;

/** Stand-in for Play's app-set ID client: its fallback answers with no ID, as a plain stand-in. */
public class AppSetClient {
    public final Fallback fallback = new Fallback();

    /** Stand-in for the client that asks the app-set ID in the app's own storage. */
    public static class Fallback {
        public SimpleTask requestInfo() {
            return new SimpleTask(null, null, false);
        }
    }
}
