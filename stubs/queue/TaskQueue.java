// Stand-in for the unidentified serial task queue of DeferredTask kind 7: runs the enqueued runnables in order.
package queue;

import java.util.ArrayDeque;

public class TaskQueue {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    public synchronized void enqueue(Runnable runnable) {
        queue.add(runnable);
        while (!queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
