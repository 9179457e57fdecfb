package tasks;

/** Stand-in for Play services' Task: done with a result, an exception, or canceled. */
public class SimpleTask {
    public final Object result;
    public final Exception exception;
    public final boolean canceled;

    public SimpleTask(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }
}
