// Stand-in for the unidentified serial-executor task of DispatchRunnable type 11: released after each command.
package scoping;

public class ScopedRunner {
    public int running;

    public void release() {
        running = Math.max(0, running - 1);
    }
}
