package models;

/**
 * One cell of the settings grid: its icon on a coloured background shape, title and card colour.
 */
public final class SettingsItem {
    public int iconId;
    public String title;
    public int iconColorId;
    public int backgroundColorId;
}
