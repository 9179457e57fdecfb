package taskutil;

import tasks.SimpleTask;

/** Stand-in for Play services' Tasks: a task that failed with the exception. */
public final class TaskFactory {
    public static SimpleTask forException(Exception exception) {
        return new SimpleTask(null, exception, false);
    }
}
