// Stand-in for the Giphy SDK's analytics settings (read while trimming the session history).
package cache;

public class CacheConfig {
}
