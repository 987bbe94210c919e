// Stand-in for the Giphy SDK's com.giphy.sdk.ui.views.GPHMediaView: an ImageView that shows a Media's GIF, loaded
// with Glide from the Media's URL.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.giphy.sdk.core.models.Media;

public class GPHMediaView extends AppCompatImageView {
    public GPHMediaView(Context context) {
        super(context);
    }

    public GPHMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMedia(Media media) {
        setContentDescription(media.getTitle());
        Glide.with(this).asGif().load(media.getImages().getOriginal().getGifUrl()).into(this);
    }
}
