// Stand-in for the Giphy SDK core's async API task (R8 kept it under this name): a call (a) whose result is delivered
// on the main-thread executor (c) through DispatchRunnable types 15 to 18.
package t3;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class a_2 {
    public final Callable a;
    public final Executor c;

    public a_2(Callable a, Executor c) {
        this.a = a;
        this.c = c;
    }
}
