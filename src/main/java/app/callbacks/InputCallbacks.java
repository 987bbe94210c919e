package app.callbacks;

/**
 * Receives the keys tapped on the keyboard view: the key code and the key's current label.
 */
public interface InputCallbacks {

    void onKeyPress(int keyCode, String typedCharacter);
}
