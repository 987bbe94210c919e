package emojis;

import app.emoji.model.EmojiData;

/** One recent pick: the emoji and when it was last picked. */
public final class RecentEmoji {
    public final EmojiData emoji;
    public final long timestamp;

    public RecentEmoji(EmojiData emoji, long timestamp) {
        this.emoji = emoji;
        this.timestamp = timestamp;
    }
}
