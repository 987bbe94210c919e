/*
 * Static lookups of the keyboard's twelve key colors from resources, plus a notification manager
 * accessor. Each color getter resolves its resource through the service's theme-aware getColor,
 * which needs API level 23 or higher.
 */
package app.keyboard;

import android.app.NotificationManager;
import android.content.Context;
import android.security.NetworkSecurityPolicy;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

public abstract class KeyboardHelpers {

    /**
     * Returns a packed ARGB int; adding a color means adding both the resource and a matching
     * getter like this one.
     */
    public static int getKeyColor1(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_1);
    }

    public static int getKeyColor2(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_2);
    }

    public static int getKeyColor3(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_3);
    }

    public static int getKeyColor4(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_4);
    }

    /**
     * Returned as Object, so callers must cast to NotificationManager; the lookup by class needs
     * API level 23.
     */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    /**
     * Numbering follows the resource names, not declaration order, so the sequence resumes at 5
     * after the two unrelated helpers.
     */
    public static int getKeyColor5(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_5);
    }

    public static int getKeyColor6(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_6);
    }

    public static int getKeyColor7(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_7);
    }

    public static int getKeyColor8(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_8);
    }

    public static int getKeyColor9(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_9);
    }

    public static int getKeyColor10(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_10);
    }

    public static int getKeyColor11(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_11);
    }

    public static int getKeyColor12(KeyboardService service) {
        return service.getColor(R.color.keyboard_key_color_12);
    }
}
