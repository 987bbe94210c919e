/*
 * Forwards image-load events for one GifView. A successful final image goes straight to the view.
 * A failure writes a debug log entry, prints the throwable if present, and tells the view's
 * callback holder that loading failed.
 */
package app.gif.ui;

import android.graphics.drawable.Animatable;

import com.giphy.sdk.ui.views.GifView;

import ads.client.ClientHolder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import logging.DebugLog;
import media.GifLoadHandler;

public final class GifRequestListener extends BaseControllerListener<ImageInfo> {
    public final GifView gifView;

    public GifRequestListener(GifView gifView) {
        this.gifView = gifView;
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        gifView.onFinalImageSet(id, imageInfo, animatable);
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // The message is built but not handed to the log call.
        "Failed to load media: ".concat(id == null ? "" : id);
        DebugLog.log(new Object[0]);
        if (throwable != null) {
            throwable.printStackTrace();
        }
        GifCallback gifCallback = gifView.getGifCallback();
        // A null callback skips the notice. Any non-null callback must be a ClientHolder whose
        // target is a GifLoadHandler, or the casts throw ClassCastException.
        if (gifCallback != null) {
            ((GifLoadHandler) ((ClientHolder) gifCallback).target).interceptOnAdLoadFailed(false);
        }
    }
}
