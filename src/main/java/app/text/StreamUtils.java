package app.text;

import java.util.Map;
import java.util.stream.Stream;

public final class StreamUtils {
    private StreamUtils() {
    }

    /**
     * The keys of the entries, in the stream's order.
     */
    public static <K, V> Stream<K> mapKeys(Stream<Map.Entry<K, V>> entries) {
        return entries.map(Map.Entry::getKey);
    }
}
