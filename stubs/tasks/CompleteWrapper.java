package tasks;

import java.util.concurrent.Executor;

/** Stand-in for Play's listener entry: hands the result to the listener on its executor. */
public final class CompleteWrapper {
    public final Executor executor;
    public final SuccessListener listener;

    public CompleteWrapper(Executor executor, SuccessListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void deliver(Object result) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
