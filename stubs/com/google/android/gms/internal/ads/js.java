package com.google.android.gms.internal.ads;

import common.TaskExecutor;

/** Stand-in for AdMob's executors: b runs work on the main looper. */
public final class js {
    public static final TaskExecutor b = new TaskExecutor();
}
