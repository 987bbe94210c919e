package listeners;

/**
 * Told which cell of the settings grid was tapped.
 */
public interface SettingsItemListener {
    void onItemClick(int position);
}
