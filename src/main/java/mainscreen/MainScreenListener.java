package mainscreen;

/**
 * Told when the state of the keyboard settings host changes.
 */
public interface MainScreenListener {
    void onStateChanged(boolean first, boolean second);
}
