package tasks;

import common.TaskExecutor;

/** Stand-in for Play's TaskExecutors. */
public final class TaskExecutors {
    public static final TaskExecutor mainThread = new TaskExecutor();
}
