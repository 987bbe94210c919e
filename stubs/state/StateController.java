// Stand-in for the unidentified controller that DeferredTask kind 15 asks to update its state; it has no state here.
package state;

public class StateController {
    public void update(boolean animate) {
    }
}
