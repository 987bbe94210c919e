// Stands in for com.flask.colorpicker.slider.AlphaSlider of the QuadFlask colour picker, which no
// registry here serves: left is transparent, right is the picked colour fully opaque.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class AlphaSlider extends ColorSlider {
    public AlphaSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float value() {
        return colorPicker.getAlphaValue();
    }

    @Override
    void apply(float value) {
        colorPicker.setAlphaValue(value);
    }

    @Override
    int startColor() {
        return Color.TRANSPARENT;
    }
}
