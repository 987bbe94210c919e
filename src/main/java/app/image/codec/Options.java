/*
 * Holds chosen option values keyed by Option and serves as a cache key. Equality and hashing
 * compare the whole map, and updateDiskCacheKey passes each entry through its option's updater. An
 * option with no entry falls back to its own default value.
 */
package app.image.codec;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
    public final CachedHashCodeArrayMap<Option, Object> values = new CachedHashCodeArrayMap<>();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Entries are digested in the map's index order, so the digest depends on that order as
        // well as on the keys and values.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);
            KeyUpdater updater = option.updater;
            // Key bytes are computed lazily and cached on the option.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }
            updater.updateDiskCacheKey(option.keyBytes, value, messageDigest);
        }
    }

    public Object getOptionValue(Option option) {
        // containsKey is checked instead of testing get for null, so an option stored with a null
        // value returns null rather than its default.
        if (values.containsKey(option)) {
            return values.get(option);
        } else {
            return option.value;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{" + "values=" + values + '}';
    }
}
