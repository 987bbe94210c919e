package app.image.codec;

import resource.Resource;

/**
 * Because it is a CacheKey, a transformation also contributes to cache keys.
 */
public interface Transformation extends CacheKey {
    Resource transform(com.bumptech.glide.e_2 context, Resource resource, int outWidth, int outHeight);
}
