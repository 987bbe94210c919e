package app.gif.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;

/**
 * Supplies outlines for three view kinds chosen by i. mArg is measured, not the view argument
 * passed to getOutline.
 */
public final class OutlineProvider extends ViewOutlineProvider {

    public OutlineProvider(View view, int i) {
        mArg = view;
        this.i = i;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (i) {
            case 0: {
                GPHVideoPlayerView gPHVideoPlayerView = (GPHVideoPlayerView) mArg;
                // The rounded rectangle covers the view's full current size with its corner
                // radius, so the outline tracks resizes.
                outline.setRoundRect(0, 0, gPHVideoPlayerView.getWidth(), gPHVideoPlayerView.getHeight(), gPHVideoPlayerView.getCornerRadius());
                break;
            }

            case 1: {
                GifView gifView = (GifView) mArg;
                outline.setRoundRect(0, 0, gifView.getWidth(), gifView.getHeight(), gifView.getCornerRadius());
                break;
            }
            // Every i other than 0 or 1 treats mArg as a Chip.
            default:
                ChipDrawable drawable = (ChipDrawable) ((Chip) mArg).getChipDrawable();
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // Without a shape drawable, the outline is made fully transparent.
                    outline.setAlpha(0.0f);
                }
                break;
        }
    }

    public final View mArg;
    public final int i;
}
