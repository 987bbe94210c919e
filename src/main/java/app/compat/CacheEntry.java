package app.compat;

import java.io.File;

import com.bumptech.glide.disklrucache.DiskLruCache;

public final class CacheEntry {
    public final DiskLruCache cache;
    public final String key;
    public final long[] sizes;
    public final File[] cleanFiles;
    public final File[] dirtyFiles;
    public boolean dirty;
    public DiskLruCache.Editor editor;

    /**
     * Arrays are sized once from valueCount. For key "k" with valueCount 2, the clean files are
     * k.0 and k.1 and the dirty files are k.0.tmp and k.1.tmp, all in the cache's directory. The
     * cache keeps its value count private, so the caller passes the one it opened the cache with.
     */
    public CacheEntry(DiskLruCache cache, String key, int valueCount) {
        this.cache = cache;
        this.key = key;
        int i = valueCount;
        this.sizes = new long[i];
        this.cleanFiles = new File[i];
        this.dirtyFiles = new File[i];
        StringBuilder fileName = new StringBuilder(key).append('.');
        int length = fileName.length();
        for (int index = 0; index < valueCount; index++) {
            fileName.append(index);
            this.cleanFiles[index] = new File(cache.getDirectory(), fileName.toString());
            fileName.append(".tmp");
            this.dirtyFiles[index] = new File(cache.getDirectory(), fileName.toString());
            // Cuts back to "key." so the next index does not pile onto this one.
            fileName.setLength(length);
        }
    }

    /**
     * For sizes {12, 0} this gives " 12 0", with a leading space.
     */
    public final String formatLengths() {
        StringBuilder lengths = new StringBuilder();
        for (long size : this.sizes) {
            lengths.append(' ').append(size);
        }
        return lengths.toString();
    }
}
