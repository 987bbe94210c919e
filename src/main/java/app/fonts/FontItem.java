package app.fonts;

/**
 * One font of the chip row: its display name and its id, which is also the chip's view id.
 */
public final class FontItem {

    public String name;

    public int id;

    public FontItem(String name, int id) {
        this.name = name;
        this.id = id;
    }
}
