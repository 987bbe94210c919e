/*
 * Static wrappers that forward their arguments straight to platform window-inset animation,
 * WindowInsets.Builder and SdkExtensions calls, adding no logic of their own.
 */
package app.gif.ui;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowInsetsHelper {

    public static WindowInsetsAnimation createAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void noop() {
    }

    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    /**
     * Returns the SDK extension version the device reports for API level 30.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(30);
    }
}
