package app.platform;

import java.util.HashMap;
import java.util.function.BiFunction;

/**
 * Map calls that exist from API 24 on; callers check the level first.
 */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static <K, V> V computeEntry(HashMap<K, V> map, K key, BiFunction<? super K, ? super V, ? extends V> function) {
        return map.compute(key, function);
    }
}
