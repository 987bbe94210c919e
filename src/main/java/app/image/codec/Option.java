/*
 * Names one setting by a non-empty string key, with a default value and a KeyUpdater that adds the
 * setting to a cache-key digest. keyBytes is filled in later by Options and then reused.
 */
package app.image.codec;

import android.text.TextUtils;

public final class Option {
    public final Object value;
    public final KeyUpdater updater;
    public final String key;
    /**
     * volatile so bytes computed on one thread are seen by others; a race only computes the same
     * bytes twice.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object defaultValue, KeyUpdater updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }

        this.key = key;
        this.value = defaultValue;
        this.updater = updater;
    }

    public static Option of(String key, Object value) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing use only the key, so two options with the same key but different
        // defaults or updaters are the same map key.
        if (o instanceof Option) {
            Option other = (Option) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * The default updater adds nothing, so options made through of leave the digest unchanged.
     */
    public static final KeyUpdater DEFAULT_UPDATER = (keyBytes, value, messageDigest) -> { };
}
