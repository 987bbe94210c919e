package mainscreen;

/**
 * The screen a KeyboardActivity shows at the start of its navigation graph (SettingsFragment).
 */
public interface MainBinding {
}
