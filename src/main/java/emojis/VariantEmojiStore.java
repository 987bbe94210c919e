package emojis;

import android.content.Context;
import android.content.SharedPreferences;

import app.emoji.model.EmojiData;

import emoji.EmojiManager;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The emoji panel's variant store. It remembers the skin-tone variant last picked for each
 * emoji, saved in its own preferences as the variants' texts joined by '~'.
 */
public final class VariantEmojiStore {
    public SharedPreferences prefs;
    public final List<EmojiData> variants = new ArrayList<>();

    public VariantEmojiStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("variant-emoji-manager", Context.MODE_PRIVATE);
        String stored = prefs.getString("variant-emojis", "");
        EmojiManager registry = EmojiManager.getInstance();
        registry.load();
        StringTokenizer tokenizer = new StringTokenizer(stored, "~");
        while (tokenizer.hasMoreTokens()) {
            EmojiData variant = registry.emojiMap.get(tokenizer.nextToken());
            if (variant != null) {
                variants.add(variant);
            }
        }
    }

    /** The variant last picked for the emoji's base, or the emoji itself. */
    public EmojiData getVariant(EmojiData emoji) {
        for (EmojiData variant : variants) {
            if (variant.base == emoji.base) {
                return variant;
            }
        }
        return emoji;
    }

    /** Replaces the stored pick of the same base emoji; picking the base itself forgets it. */
    public void addVariant(EmojiData emoji) {
        for (int i = variants.size() - 1; i >= 0; i--) {
            if (variants.get(i).base == emoji.base) {
                variants.remove(i);
            }
        }
        if (emoji != emoji.base) {
            variants.add(emoji);
        }
        StringBuilder builder = new StringBuilder();
        for (EmojiData variant : variants) {
            if (builder.length() > 0) {
                builder.append('~');
            }
            builder.append(variant.unicode);
        }
        prefs.edit().putString("variant-emojis", builder.toString()).apply();
    }
}
