package com.syvizo.fonts.collections.Activities;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.syvizo.fonts.collections.R;

import listeners.BackClickListener;

/**
 * Privacy policy screen with a back button and an animated logo.
 */
public class PrivatePolicy extends AppCompatActivity {
    public ImageView logoImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        ImageView backButton = (ImageView) findViewById(R.id.privatePolicyBack);
        this.logoImage = (ImageView) findViewById(R.id.logoImage);
        backButton.setOnClickListener(new BackClickListener(this, 0));
        RequestManager requestManager = Glide.with(this);
        requestManager.getClass();
        RequestBuilder<GifDrawable> gifRequest = requestManager.asGif();
        // Signature key built from the app version and the current night mode.
        RequestBuilder<GifDrawable> placeholderRequest = gifRequest.load(R.drawable.appicon2);
        RequestBuilder<GifDrawable> request = placeholderRequest.override(1000, 500);
        ImageView imageView = this.logoImage;
        request.getClass();
        // Loading into a view must happen on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
        Preconditions.checkNotNull(imageView);
        // Pick a transformation that matches the view's scale type.
        BaseRequestOptions options;
        resolved: {
            noTransform: {
                // A scale-type transformation is added only when the request permits it and the
                // view has a scale type. It is applied to a clone, so the original request keeps
                // its options.
                if (!request.isTransformationSet() && request.isTransformationAllowed() && imageView.getScaleType() != null) {
                    BaseRequestOptions cloned;
                    switch (imageView.getScaleType()) {
                        case CENTER_CROP:
                            options = request.clone().optionalCenterCrop();
                            break resolved;
                        case CENTER_INSIDE:
                            cloned = request.clone();
                            break;
                        case FIT_CENTER:
                        case FIT_START:
                        case FIT_END:
                            options = request.clone().optionalFitCenter();
                            break resolved;
                        case FIT_XY:
                            cloned = request.clone();
                            break;
                        default:
                            // CENTER and MATRIX get no transformation, and the request is used
                            // unchanged.
                            break noTransform;
                    }
                    options = cloned.optionalCenterInside();
                    break resolved;
                }
            }
            options = request;
        }
        Class<Bitmap> bitmapClass = Bitmap.class;
        Class transcodeClass = GifDrawable.class;
        ViewTarget target;
        // The target type follows the transcode class: one form for Bitmap, another for any
        // Drawable type. Anything else throws.
        if (bitmapClass.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) options).into(target);
    }
}
