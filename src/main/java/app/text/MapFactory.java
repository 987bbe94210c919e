package app.text;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Creates the empty count map of a new trigram key, for Map.computeIfAbsent.
 */
public final class MapFactory implements Function<Object, HashMap<String, Integer>> {
    public final int kind;

    public MapFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public HashMap<String, Integer> apply(Object key) {
        return new HashMap<>();
    }
}
