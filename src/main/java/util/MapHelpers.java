package util;

import java.util.HashMap;

/**
 * Map steps used while LookalikeCharMap builds its chain of tables.
 */
public final class MapHelpers {
    private MapHelpers() {
    }

    /**
     * Puts the two closing pairs into the table built so far and returns a copy of it, from which
     * the next table starts.
     */
    public static HashMap putPairAndCopy(HashMap previous, Object key1, Object value1, Object key2, Object value2) {
        previous.put(key1, value1);
        previous.put(key2, value2);
        return new HashMap(previous);
    }
}
