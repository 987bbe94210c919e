// Stand-in for the unidentified owner of DeferredTask kind 7: a task queue and the actions it runs.
package tasks;

public class TaskOwner {
    public Object executor;

    public void runAction(int index) {
    }
}
