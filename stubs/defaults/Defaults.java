// Stand-in for the Giphy SDK's default analytics settings.
package defaults;

import cache.CacheConfig;

public final class Defaults {
    public static CacheConfig config = new CacheConfig();

    private Defaults() {
    }
}
