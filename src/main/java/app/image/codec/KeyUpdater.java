/*
 * Callback that feeds an option's key bytes and value into a disk-cache key digest.
 */
package app.image.codec;

import java.security.MessageDigest;

public interface KeyUpdater {
    void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
