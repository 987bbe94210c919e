/*
 * A checkable MaterialButton that swaps its icon between the drawables given by the onIcon and
 * offIcon attributes. The icon follows the checked state both in setChecked and after every layout
 * pass. If the drawable for the current state is missing, whatever icon is already set stays.
 */
package com.syvizo.fonts.collections.CandidateBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.syvizo.fonts.collections.R;

public class ToggleImageButton extends MaterialButton {
    public final Drawable checkedIcon;
    public final Drawable uncheckedIcon;

    public ToggleImageButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setCheckable(true);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ToggleImageButton, 0, 0);
        this.checkedIcon = typedArray.getDrawable(R.styleable.ToggleImageButton_onIcon);
        this.uncheckedIcon = typedArray.getDrawable(R.styleable.ToggleImageButton_offIcon);
        typedArray.recycle();
        // The two flips call MaterialButton's setChecked directly, skipping this class's override,
        // and together leave the checked state as it was; the first icon is applied in onLayout.
        super.setChecked(!isChecked());
        super.setChecked(!isChecked());
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isChecked() && this.checkedIcon != null) {
            setIcon(this.checkedIcon);
        } else if (!isChecked() && this.uncheckedIcon != null) {
            setIcon(this.uncheckedIcon);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        // isChecked() is read after the super call, so the icon matches the state actually stored
        // even if super ignored the request.
        super.setChecked(checked);
        if (isChecked() && this.checkedIcon != null) {
            setIcon(this.checkedIcon);
        } else if (!isChecked() && this.uncheckedIcon != null) {
            setIcon(this.uncheckedIcon);
        }
    }
}
