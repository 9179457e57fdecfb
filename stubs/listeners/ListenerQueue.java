package listeners;

import java.util.ArrayDeque;

import tasks.CompleteWrapper;

/** Stand-in for Play's task listener queue: each listener hears the result once. */
public final class ListenerQueue {
    private final ArrayDeque<CompleteWrapper> queue = new ArrayDeque<>();

    public synchronized void add(CompleteWrapper wrapper) {
        queue.add(wrapper);
    }

    public synchronized void flush(Object result) {
        while (!queue.isEmpty()) {
            queue.poll().deliver(result);
        }
    }
}
