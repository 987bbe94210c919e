// Part of the stand-in for the QuadFlask colour picker's sliders (com.flask.colorpicker.slider),
// which no registry here serves: a horizontal bar whose touch position gives a value from 0 to 1.
package com.flask.colorpicker.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

abstract class ColorSlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    ColorPickerView colorPicker;

    ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorPicker(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
        invalidate();
    }

    abstract float value();

    abstract void apply(float value);

    abstract int startColor();

    @Override
    protected void onDraw(Canvas canvas) {
        if (colorPicker == null || getWidth() == 0) {
            return;
        }
        float h = getHeight();
        float inset = inset();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(inset, 0, getWidth() - inset, 0, startColor(), colorPicker.getBaseColor(), Shader.TileMode.CLAMP));
        canvas.drawRect(inset, h / 4, getWidth() - inset, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(h / 20);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(inset, h / 4, getWidth() - inset, h * 3 / 4, paint);
        paint.setStrokeWidth(h / 10);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(inset + value() * (getWidth() - 2 * inset), h / 2, h / 3, paint);
    }

    /** Room at both ends for the handle. */
    private float inset() {
        return getHeight() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (colorPicker == null || getWidth() <= 2 * inset()) {
            return super.onTouchEvent(event);
        }
        apply(Math.max(0f, Math.min(1f, (event.getX() - inset()) / (getWidth() - 2 * inset()))));
        invalidate();
        return true;
    }
}
