/*
 * Static helpers that each wrap one platform call or field write: StrictMode unbuffered-I/O
 * detection, BitmapFactory.Options color-space and config fields, notification builder and channel
 * setup, and a fixed default interval. The builder and the channel use the same literal channel
 * id, so notifications built here land on the channel created here.
 */
package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.os.StrictMode;

import java.time.Duration;

public abstract class ApiCompat {
    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        // The decoder writes outColorSpace; nulling it drops a value left by an earlier decode
        // that reused these Options.
        options.outColorSpace = null;
    }
    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static Notification.Builder createNotificationBuilder(Context context) {
        // This id must match the one passed to NotificationChannel below, or a notification from
        // this builder has no registered channel on API 26 and later.
        return new Notification.Builder(context, "Fonts Aa General");
    }
    public static NotificationChannel createNotificationChannel() {
        // One string serves as both the id and the name users see; IMPORTANCE_HIGH lets these
        // notifications make sound and appear as heads-up.
        return new NotificationChannel("Fonts Aa General", "Fonts Aa General", android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null is the field's default and leaves the choice of color space to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static Duration defaultInterval() {
        // Thirty minutes, which is 1800 seconds.
        return Duration.ofMinutes(30);
    }

    public static Notification.Builder setSmallBadgeIcon(Notification.Builder builder) {
        return builder.setBadgeIconType(Notification.BADGE_ICON_SMALL);
    }

    public static void hideOnLockscreen(NotificationChannel channel) {
        // VISIBILITY_PRIVATE still shows the notification on a secure lock screen but hides its
        // contents.
        channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);
    }

    public static void setChannelDescription(NotificationChannel channel) {
        channel.setDescription("General Fonts Aa notifications");
    }
}
