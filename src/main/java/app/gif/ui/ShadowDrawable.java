/*
 * Fills a path with a top-to-bottom gradient, adds an optional centred shadow, and reports a fixed
 * intrinsic size. draw reconfigures the Paint objects passed to the constructor on every call, so
 * any other drawing that shares those Paints sees the new style, shader and shadow settings.
 */
package app.gif.ui;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public final int color;
    public final Path glowPath;
    public final Paint glowPaint;
    public final int height;
    public final Paint shadowPaint;
    public final Float shadowRadius;
    public final Path shapePath;
    public final int startColor;
    public final int width;

    /**
     * height is the height, width the width, and startColor and color are the gradient's top and bottom
     * colors.
     */
    public ShadowDrawable(Paint shadowPaint, int height, int startColor, int color, Float shadowRadius, Path shapePath, Paint glowPaint, int width) {
        this.glowPath = null;
        this.shadowPaint = shadowPaint;
        this.height = height;
        this.startColor = startColor;
        this.color = color;
        this.shadowRadius = shadowRadius;
        this.shapePath = shapePath;
        this.glowPaint = glowPaint;
        this.width = width;
    }

    public final void draw(Canvas canvas) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The gradient spans y 0 to height whatever the canvas size. For example, with height 120
        // the fill reaches color at y 120, and CLAMP keeps that color for anything drawn below.
        int drawHeight = this.height;
        Path path = this.glowPath;
        if (path != null) {
            Paint paint = this.glowPaint;
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            int glowColor = this.color;
            // The glow fades from color at full alpha at the top to alpha 34 of 255 at height.
            // MIRROR reflects the gradient beyond that, and a 5 px normal blur softens the edge.
            paint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) drawHeight, androidx.core.graphics.ColorUtils.setAlphaComponent(glowColor, 255), androidx.core.graphics.ColorUtils.setAlphaComponent(glowColor, 34), Shader.TileMode.MIRROR));
            paint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.NORMAL));
            canvas.drawPath(path, paint);
        }
        Paint paint2 = this.shadowPaint;
        paint2.setStyle(Paint.Style.FILL_AND_STROKE);
        // FILL_AND_STROKE with a 1 px stroke centred on the path grows the filled shape by half a
        // pixel on each side.
        paint2.setStrokeWidth(1.0f);
        int endColor = this.color;
        paint2.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, (float) drawHeight, this.startColor, endColor, Shader.TileMode.CLAMP));
        Float radius = this.shadowRadius;
        if (radius != null) {
            // Zero x and y offsets centre the shadow, so it spreads evenly by radius on all sides.
            // A null radius draws no shadow.
            paint2.setShadowLayer(radius.floatValue(), 0.0f, 0.0f, -7829368);
        }
        canvas.drawPath(this.shapePath, paint2);
    }

    /**
     * The size comes only from the constructor and ignores setBounds, so wrap-content layouts size
     * this drawable to exactly width by height.
     */
    public final int getIntrinsicHeight() {
        return this.height;
    }

    public final int getIntrinsicWidth() {
        return this.width;
    }

    public final int getOpacity() {
        return -3;
    }

    public final void setAlpha(int alpha) {
    }

    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
