package app.emoji.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One emoji of the panel: its text (one or more code points), its skin-tone variants, if any, and
 * for a variant the emoji it varies (an emoji without variants is its own base).
 */
public final class EmojiData {
    public final String unicode;
    public final List<EmojiData> variants;
    public EmojiData base = this;

    public EmojiData(String unicode, List<EmojiData> variants) {
        this.unicode = unicode;
        this.variants = variants;
        for (EmojiData variant : variants) {
            variant.base = this;
        }
    }

    public EmojiData(int... codePoints) {
        this(new String(codePoints, 0, codePoints.length), Collections.<EmojiData>emptyList());
    }

    public boolean hasVariants() {
        return !variants.isEmpty();
    }

    /** The base emoji first, then its variants. */
    public List<EmojiData> withVariants() {
        List<EmojiData> all = new ArrayList<>(variants.size() + 1);
        all.add(this);
        all.addAll(variants);
        return all;
    }
}
