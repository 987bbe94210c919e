/*
 * Gives views a clipping outline. Video players and GIF views get a rounded rectangle with that
 * view's corner radius, and chips get their chip drawable's own outline.
 */
package app.gif.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;

/**
 * Supplies outlines for three view kinds chosen by kind. target is measured, not the view argument
 * passed to getOutline.
 */
public final class OutlineProvider extends ViewOutlineProvider {

    /**
     * Arguments come as view first and kind second, the reverse of the field order.
     */
    public OutlineProvider(View view, int viewKind) {
        target = view;
        kind = viewKind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 0: {
                GPHVideoPlayerView gPHVideoPlayerView = (GPHVideoPlayerView) target;
                // The rectangle starts at 0,0 in the view's own coordinates and spans its current
                // size. For example, a 200x100 player with corner radius 8 gets a 200x100 outline
                // with radius-8 corners.
                outline.setRoundRect(0, 0, gPHVideoPlayerView.getWidth(), gPHVideoPlayerView.getHeight(), gPHVideoPlayerView.getCornerRadius());
                break;
            }

            case 1: {
                GifView gifView = (GifView) target;
                outline.setRoundRect(0, 0, gifView.getWidth(), gifView.getHeight(), gifView.getCornerRadius());
                break;
            }
            // Every kind other than 0 or 1 treats target as a Chip.
            default:
                ChipDrawable drawable = (ChipDrawable) ((Chip) target).getChipDrawable();
                // With no chip drawable, the outline's alpha is set to 0, making it fully
                // transparent instead of taking a drawable's shape.
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    outline.setAlpha(0.0f);
                }
                break;
        }
    }

    public final View target;
    public final int kind;
}
