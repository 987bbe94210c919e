// Stands in for com.flask.colorpicker.ColorPickerView of the QuadFlask colour picker, which no
// registry here serves. A hue/saturation wheel: a touch takes the hue from the angle around the
// centre and the saturation from the distance to it; the LightnessSlider and AlphaSlider named by
// the layout attributes lightnessSliderView and alphaSliderView set the lightness and the alpha.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;

import java.util.ArrayList;

public class ColorPickerView extends View {
    private final ArrayList<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lightnessSliderId;
    private int alphaSliderId;
    private View lightnessSlider;
    private View alphaSlider;
    private float hue = 0f;
    private float saturation = 0f;
    private float lightness = 1f;
    private float alpha = 1f;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("lightnessSliderView".equals(attrs.getAttributeName(i))) {
                lightnessSliderId = attrs.getAttributeResourceValue(i, 0);
            } else if ("alphaSliderView".equals(attrs.getAttributeName(i))) {
                alphaSliderId = attrs.getAttributeResourceValue(i, 0);
            }
        }
    }

    public void addOnColorChangedListener(OnColorChangedListener listener) {
        colorChangedListeners.add(listener);
    }

    public int getSelectedColor() {
        return Color.HSVToColor(Math.round(alpha * 255), new float[]{hue, saturation, lightness});
    }

    /** The colour at full lightness and alpha, which the sliders shade. */
    public int getBaseColor() {
        return Color.HSVToColor(new float[]{hue, saturation, 1f});
    }

    public float getLightness() {
        return lightness;
    }

    public float getAlphaValue() {
        return alpha;
    }

    public void setLightness(float lightness) {
        this.lightness = lightness;
        changed();
    }

    public void setAlphaValue(float alpha) {
        this.alpha = alpha;
        changed();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View root = getRootView();
        lightnessSlider = lightnessSliderId != 0 ? root.findViewById(lightnessSliderId) : null;
        if (lightnessSlider instanceof LightnessSlider) {
            ((LightnessSlider) lightnessSlider).setColorPicker(this);
        }
        alphaSlider = alphaSliderId != 0 ? root.findViewById(alphaSliderId) : null;
        if (alphaSlider instanceof AlphaSlider) {
            ((AlphaSlider) alphaSlider).setColorPicker(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = radius();
        if (radius <= 0) {
            return;
        }
        // Paints a smooth hue sweep with a white centre, darkened by lightness, plus one marker;
        // the library's ColorPickerView instead draws its wheel as separate dots laid out by its
        // wheelType and density attributes, which this stub never reads.
        Shader hues = new SweepGradient(cx, cy, new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.RED}, null);
        Shader white = new RadialGradient(cx, cy, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new ComposeShader(hues, white, PorterDuff.Mode.SRC_OVER));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setShader(null);
        paint.setColor(Color.argb(Math.round((1 - lightness) * 255), 0, 0, 0));
        canvas.drawCircle(cx, cy, radius, paint);
        double angle = Math.toRadians(hue);
        float x = cx + (float) Math.cos(angle) * saturation * radius;
        float y = cy + (float) Math.sin(angle) * saturation * radius;
        paint.setColor(getSelectedColor());
        canvas.drawCircle(x, y, radius / 12, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 40);
        paint.setColor(lightness > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(x, y, radius / 12, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Every touch point is accepted, and saturation is capped at 1, so a touch outside the
        // disc gives the rim colour at that angle; the library's view instead snaps to the nearest
        // of its drawn dots.
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        // Screen y grows downwards, so the angle runs clockwise from 3 o'clock like the sweep.
        hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float radius = radius();
        saturation = radius > 0 ? Math.min(1f, (float) Math.hypot(dx, dy) / radius) : 0f;
        changed();
        return true;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f - Math.max(getPaddingLeft(), getPaddingTop());
    }

    private void changed() {
        invalidate();
        if (lightnessSlider != null) {
            lightnessSlider.invalidate();
        }
        if (alphaSlider != null) {
            alphaSlider.invalidate();
        }
        int color = getSelectedColor();
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(color);
        }
    }
}
