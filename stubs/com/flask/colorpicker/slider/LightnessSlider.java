// Stands in for com.flask.colorpicker.slider.LightnessSlider of the QuadFlask colour picker, which
// no registry here serves: left is black, right is the picked colour at full lightness.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public class LightnessSlider extends ColorSlider {
    public LightnessSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    float value() {
        return colorPicker.getLightness();
    }

    @Override
    void apply(float value) {
        colorPicker.setLightness(value);
    }

    @Override
    int startColor() {
        return Color.BLACK;
    }
}
