package app.keyboard;

import android.app.NotificationManager;
import android.content.Context;
import android.security.NetworkSecurityPolicy;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

public abstract class KeyboardHelpers {

    public static int getKeyColor1(KeyboardService service) {
        return service.getColor(2131099955);
    }

    public static int getKeyColor2(KeyboardService service) {
        return service.getColor(2131099689);
    }

    public static int getKeyColor3(KeyboardService service) {
        return service.getColor(2131099929);
    }

    public static int getKeyColor4(KeyboardService service) {
        return service.getColor(2131099770);
    }

    public static Object getNotificationManager(Context context) {
        return context.getSystemService(NotificationManager.class);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static int getKeyColor5(KeyboardService service) {
        return service.getColor(2131099915);
    }

    public static int getKeyColor6(KeyboardService service) {
        return service.getColor(2131099799);
    }

    public static int getKeyColor7(KeyboardService service) {
        return service.getColor(2131099773);
    }

    public static int getKeyColor8(KeyboardService service) {
        return service.getColor(2131099913);
    }

    public static int getKeyColor9(KeyboardService service) {
        return service.getColor(2131099906);
    }

    public static int getKeyColor10(KeyboardService service) {
        return service.getColor(2131099919);
    }

    public static int getKeyColor11(KeyboardService service) {
        return service.getColor(2131099936);
    }

    public static int getKeyColor12(KeyboardService service) {
        return service.getColor(2131099930);
    }
}
