package emoji;

import com.syvizo.fonts.collections.Emoji.EmojiView;

/** Holds the emoji view it was made for. */
public final class GroupListener {
    public final EmojiView emojiView;

    public GroupListener(EmojiView emojiView) {
        this.emojiView = emojiView;
    }
}
