package category;

import app.emoji.model.EmojiData;

/**
 * One page of the emoji panel: its emojis, the drawable of its tab and the string naming it.
 */
public final class EmojiCategory {
    private final EmojiData[] emojis;
    private final int icon;
    private final int name;

    public EmojiCategory(EmojiData[] emojis, int icon, int name) {
        this.emojis = emojis;
        this.icon = icon;
        this.name = name;
    }

    public EmojiData[] getEmojis() {
        return emojis;
    }

    public int getIcon() {
        return icon;
    }

    public int getName() {
        return name;
    }
}
