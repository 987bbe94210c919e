// Stand-in for the Giphy SDK core's async API task: a call (callable) whose result is delivered on the main-thread
// executor (completionExecutor) through DispatchRunnable types 15 to 18.
package com.giphy.sdk.core.threading;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class ApiTask {
    public final Callable callable;
    public final Executor completionExecutor;

    public ApiTask(Callable callable, Executor completionExecutor) {
        this.callable = callable;
        this.completionExecutor = completionExecutor;
    }
}
