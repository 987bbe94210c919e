/*
 * Shows a small keyboard preview card whose three child views take their backgrounds from XML
 * attributes when inflated, and later from the setters. Each attribute holds a resource id, and a
 * shared flag decides whether the ids are applied as background resources or resolved as color
 * resources. The resource-id setters go through applyBackground, which ignores zero, while the
 * color setters take a finished color value.
 */
package com.syvizo.fonts.collections.Theme;

import config.TextConfig;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;

import com.google.android.material.card.MaterialCardView;
import com.syvizo.fonts.collections.R;

public class PreviewItem extends MaterialCardView {

    public final MaterialCardView enterKeyView;
    public final MaterialCardView spaceBarView;
    public final CardView prevView;

    public PreviewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root and no attach flag, the layout is attached to this card, so the
        // three children are found on it.
        LayoutInflater.from(context).inflate(R.layout.preview_keyboard, this);
        enterKeyView = findViewById(R.id.enterKeyView);
        spaceBarView = findViewById(R.id.spaceBarView);
        prevView = findViewById(R.id.prevView);

        // Get attributes
        TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.PreviewItem);
        // Zero is the default for an absent attribute and marks that view as unset, so its layout
        // background is kept.
        int enterKeyBg = typedArray.getResourceId(R.styleable.PreviewItem_enterKeyView, 0);
        int spaceBarBg = typedArray.getResourceId(R.styleable.PreviewItem_spaceBarView, 0);
        int prevBg = typedArray.getResourceId(R.styleable.PreviewItem_prevView, 0);

        // Apply the backgrounds as resources, or as colors when color backgrounds are enabled
        if (!TextConfig.useColorBackgrounds) {
            applyBackground(prevView, prevBg);
            applyBackground(spaceBarView, spaceBarBg);
            applyBackground(enterKeyView, enterKeyBg);
        } else {
            // Set color as background
            if (prevBg != 0) prevView.setCardBackgroundColor(ContextCompat.getColor(context,prevBg));
            // ContextCompat.getColor resolves each id to a color value, so in this mode the
            // attributes must name color resources.
            if (spaceBarBg != 0) spaceBarView.setCardBackgroundColor(ContextCompat.getColor(context,spaceBarBg));
            if (enterKeyBg != 0) enterKeyView.setCardBackgroundColor(ContextCompat.getColor(context,enterKeyBg));

        }
        typedArray.recycle();
    }

    /**
     * Zero leaves the view unchanged; the method is static, so it works on any CardView, not only
     * this item's children.
     */
    public static void applyBackground(CardView view, int resId) {
        if (resId != 0) {
            try {
                view.setBackgroundResource(resId);
            } catch (Resources.NotFoundException e) {
                // If resource fails, set as a color instead
                view.setBackgroundColor(resId);
            }
        }
    }

    // Setter methods for each view background
    public void setEnterKeyBg(int drawableId) {
        applyBackground(enterKeyView,drawableId);
    }

    public void setSpaceBarBg(int drawableId) {
        applyBackground(spaceBarView, drawableId);
    }

    public void setPrevBg(int drawableId) {
        applyBackground(prevView, drawableId);
    }
    /**
     * Sets a drawable directly, without the zero check and resource lookup that the resource-id
     * setters use.
     */
    public void setPrevBgD(Drawable drawable) {
        prevView.setBackground(drawable);
    }

    // Setter for color background on each view
    public void setColorEnterKeyBg(int color) {
        // Takes a color value, not a resource id, and sets the card's background color instead of
        // replacing its background drawable.
        enterKeyView.setCardBackgroundColor(color);
    }

    public void setColorSpaceBarBg(int color) {
        spaceBarView.setCardBackgroundColor(color);
    }

    public void setColorPrevBg(int color) {
        prevView.setCardBackgroundColor(color);
    }
}
