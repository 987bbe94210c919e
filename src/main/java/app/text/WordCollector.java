package app.text;

import java.util.List;
import java.util.function.Consumer;

/**
 * Adds each word it is given to the list, in order.
 */
public final class WordCollector implements Consumer<String> {
    public final List<String> words;

    public WordCollector(List<String> words) {
        this.words = words;
    }

    @Override
    public void accept(String word) {
        words.add(word);
    }
}
