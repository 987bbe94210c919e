package emojis;

import app.emoji.model.EmojiData;

import java.util.ArrayList;
import java.util.Comparator;

/** The recent picks, at most MAX_SIZE, each emoji once; COMPARATOR puts the newest first. */
public final class RecentEmojiList {
    public static final int MAX_SIZE = 40;
    public static final Comparator<RecentEmoji> COMPARATOR = (a, b) -> Long.compare(b.timestamp, a.timestamp);

    public final ArrayList<RecentEmoji> entries;

    public RecentEmojiList(int capacity) {
        entries = new ArrayList<>(capacity);
    }

    /** Adds the emoji (replacing an earlier pick of it); past MAX_SIZE the oldest pick goes. */
    public void add(EmojiData emoji, long timestamp) {
        for (int i = entries.size() - 1; i >= 0; i--) {
            if (entries.get(i).emoji.unicode.equals(emoji.unicode)) {
                entries.remove(i);
            }
        }
        entries.add(new RecentEmoji(emoji, timestamp));
        if (entries.size() > MAX_SIZE) {
            entries.sort(COMPARATOR);
            entries.remove(entries.size() - 1);
        }
    }
}
