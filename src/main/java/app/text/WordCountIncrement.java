package app.text;

import java.util.function.BiFunction;

/**
 * Counts one more occurrence of a word, for Map.compute: an absent word starts at 1.
 */
public final class WordCountIncrement implements BiFunction<String, Integer, Integer> {
    @Override
    public Integer apply(String word, Integer count) {
        return count == null ? 1 : count + 1;
    }
}
