// Stand-in for the unidentified controller that DeferredTask kind 15 asks to update its state.
package state;

public class StateController {
    public boolean animate = true;

    public void update(boolean animate) {
        this.animate = animate;
    }
}
