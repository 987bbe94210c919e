package listeners;

/**
 * Implemented by the activity that hosts the keyboard settings screens (KeyboardActivity); the
 * settings fragments keep their host under this type.
 */
public interface SettingsListener {
}
