package app.text;

import app.util.CommonUtils;

/**
 * Text helpers of the keyboard's suggestion chips.
 */
public final class FontText {
    private FontText() {
    }

    /**
     * The word with each plain letter A to Z and a to z replaced by its spelling in the font, as
     * the letter keys show it; any other char is kept. Without variants (below API 26) the word
     * stays plain.
     */
    public static CharSequence styleWord(int fontId, String word) {
        String[] upper = CommonUtils.getUpperAlphabetVariant(fontId);
        String[] lower = CommonUtils.getLowerAlphabetVariant(fontId);
        StringBuilder styled = new StringBuilder();
        for (int i = 0; i < word.length(); i++) {
            char c = word.charAt(i);
            if (c >= 'A' && c <= 'Z' && upper.length >= 26) {
                styled.append(upper[c - 'A']);
            } else if (c >= 'a' && c <= 'z' && lower.length >= 26) {
                styled.append(lower[c - 'a']);
            } else {
                styled.append(c);
            }
        }
        return styled.toString();
    }
}
