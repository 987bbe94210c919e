package app.keyboard;

/**
 * Created once when the keyboard service starts; it holds no state.
 */
public final class KeyboardBootstrap {
}
