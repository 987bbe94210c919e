// Stand-in for the unidentified serial-executor task of DispatchRunnable type 11: released after each command
// (nothing to release here).
package scoping;

public class ScopedRunner {
    public void release() {
    }
}
