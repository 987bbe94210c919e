// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GifView (an image view showing one Media), with the members
// that the first-commit files call. It shows the Media like GPHMediaView does.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.graphics.drawable.Animatable;

import app.gif.ui.GifCallback;

import com.facebook.imagepipeline.image.ImageInfo;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;

public class GifView extends GPHMediaView {
    private Media media;

    public GifView(Context context) {
        super(context);
    }

    /** Shows a Media in the given rendition (flags: which arguments were left at their defaults). */
    public static void setMediaWithDefaults(GifView view, Media media, RenditionType renditionType, int flags) {
        view.media = media;
        view.setMedia(media);
    }

    /** Starts the animation of the loaded GIF again. */
    public static void restartAnimation(GifView view) {
        view.invalidate();
    }

    /** Called when the final image of a load is set. */
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }

    public Media getMedia() {
        return media;
    }

    public GifCallback getGifCallback() {
        return null;
    }

    public float getCornerRadius() {
        return 0;
    }
}
