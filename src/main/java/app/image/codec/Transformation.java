/*
 * Contract for turning one resource into another for a requested output width and height; as a
 * Key, each transformation also contributes to cache keys.
 */
package app.image.codec;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation extends Key {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
