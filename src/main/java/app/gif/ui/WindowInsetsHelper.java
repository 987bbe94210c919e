package app.gif.ui;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * These wrappers call framework types added in API 30, so callers must check the SDK level first.
 */
public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation createAnimation(int i6, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i6, interpolator, j);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static void noop() {
    }

    public static void setInsets(WindowInsets.Builder builder, int i6, Insets insets) {
        builder.setInsets(i6, insets);
    }

    public static int getSdkExtensionVersion() {
        // 30 is Build.VERSION_CODES.R, so this returns the extension level for that platform.
        return SdkExtensions.getExtensionVersion(30);
    }
}
