/*
 * Keeps one shared emoji registry, built once, that indexes every emoji and skin-tone variant by
 * its text. load runs under the instance lock and returns at once when categories is already set,
 * so install and later callers such as the variant store can each call it. The map is filled
 * before categories is assigned, so a non-null categories means the map is complete. plain makes
 * emojis without variants; toned makes base emojis whose variants pair each code point with each
 * of the five tone modifiers.
 */
package emoji;

import app.emoji.model.EmojiData;

import category.EmojiCategory;

import com.syvizo.fonts.collections.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's emoji registry: the categories shown by the emoji panel and a map from each emoji's
 * text (variants included) to its entry, used to read the saved recent emojis back.
 */
public final class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();

    // Skin-tone modifiers U+1F3FB..U+1F3FF
    private static final int[] SKIN_TONES = {0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF};

    /**
     * Null until load finishes; load uses this null check to know whether it has already run.
     */
    public EmojiCategory[] categories;
    /**
     * Keyed by each emoji's text; a later put with an equal key replaces the earlier entry.
     */
    public final Map<String, EmojiData> emojiMap = new HashMap<>();

    private EmojiManager() {
    }

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    /** Loads the emoji data and registers every emoji; called once from the application start. */
    public static void install() {
        INSTANCE.load();
    }

    /** Builds the categories and the lookup map on first use. */
    public synchronized void load() {
        // A repeated call returns here, so the map is not filled a second time and existing
        // entries stay as they are.
        if (categories != null) {
            return;
        }
        EmojiCategory[] loaded = {
                new EmojiCategory(plain(0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609,
                        0x1F60A, 0x1F60D, 0x1F618, 0x1F61C, 0x1F60E, 0x1F622, 0x1F62D, 0x1F620, 0x1F631, 0x1F634,
                        0x1F914, 0x1F923), R.drawable.emoji_category_smileys, R.string.emoji_category_smileys),
                new EmojiCategory(toned(0x1F44D, 0x1F44E, 0x1F44B, 0x1F44F, 0x1F64F, 0x270C, 0x1F44C, 0x1F4AA,
                        0x1F91D, 0x270B), R.drawable.emoji_category_people, R.string.emoji_category_people),
                new EmojiCategory(plain(0x1F436, 0x1F431, 0x1F42D, 0x1F430, 0x1F98A, 0x1F43B, 0x1F43C, 0x1F428,
                        0x1F42F, 0x1F981, 0x1F338, 0x1F33B, 0x1F332, 0x1F340), R.drawable.emoji_category_nature,
                        R.string.emoji_category_nature),
                new EmojiCategory(plain(0x1F34E, 0x1F34C, 0x1F347, 0x1F353, 0x1F352, 0x1F355, 0x1F354, 0x1F35F,
                        0x1F366, 0x1F382, 0x2615, 0x1F37A), R.drawable.emoji_category_food, R.string.emoji_category_food),
                new EmojiCategory(plain(0x2764, 0x1F494, 0x1F495, 0x1F496, 0x2B50, 0x1F525, 0x1F389, 0x1F381,
                        0x2705, 0x274C), R.drawable.emoji_category_symbols, R.string.emoji_category_symbols),
        };
        // Registers bases and variants alike, so a saved variant text resolves too; for example,
        // the ten toned people emojis add 10 base entries plus 50 variant entries.
        for (EmojiCategory category : loaded) {
            for (EmojiData emoji : category.getEmojis()) {
                emojiMap.put(emoji.unicode, emoji);
                for (EmojiData variant : emoji.variants) {
                    emojiMap.put(variant.unicode, variant);
                }
            }
        }
        // Assigned only after the loop, so the early-return check never sees categories set while
        // the map is still partly filled.
        categories = loaded;
    }

    /**
     * Makes one EmojiData per code point with the single-argument constructor; no arguments give
     * an empty array.
     */
    private static EmojiData[] plain(int... codePoints) {
        EmojiData[] emojis = new EmojiData[codePoints.length];
        for (int i = 0; i < codePoints.length; i++) {
            emojis[i] = new EmojiData(codePoints[i]);
        }
        return emojis;
    }

    // Emojis with the five skin-tone variants each
    private static EmojiData[] toned(int... codePoints) {
        // For each code point, builds its five variants in SKIN_TONES order, then a base from the
        // code point's text; Character.toChars gives two chars for a code point above 0xFFFF, such
        // as 0x1F44D, and one char for 0x270C.
        EmojiData[] emojis = new EmojiData[codePoints.length];
        for (int i = 0; i < codePoints.length; i++) {
            List<EmojiData> variants = new ArrayList<>(SKIN_TONES.length);
            for (int tone : SKIN_TONES) {
                variants.add(new EmojiData(codePoints[i], tone));
            }
            emojis[i] = new EmojiData(new String(Character.toChars(codePoints[i])), variants);
        }
        return emojis;
    }
}
