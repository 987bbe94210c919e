// Stand-in for an unidentified library runnable that DeferredTask kind 7 queues: runs its owner's action number
// `index` (TaskOwner.runAction).
package actions;

import tasks.TaskOwner;

public class IndexedAction implements Runnable {
    public final TaskOwner owner;
    public final int index;

    public IndexedAction(TaskOwner owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.runAction(index);
    }
}
