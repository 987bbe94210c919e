/*
 * Static helpers that read typed extras (Giphy settings, a metadata HashMap, a media type, a
 * callback Messenger) through the class-checked Bundle and Intent overloads, and register a back
 * callback. Those overloads and OnBackInvokedDispatcher need API 33 or later.
 */
package app.gif.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Messenger;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;
import java.util.HashMap;

public abstract class IntentExtras {
    public static Object getGiphySettings(Bundle extras) {
        return extras.getParcelable("gph_giphy_settings", com.giphy.sdk.ui.GPHSettings.class);
    }

    public static Serializable getGiphyMetadata(Bundle extras) {
        return extras.getSerializable("gph_giphy_metadata_key", HashMap.class);
    }

    public static Object getMediaType(Bundle extras) {
        return extras.getParcelable("key_media_type", com.giphy.sdk.ui.GPHContentType.class);
    }

    /**
     * Priority 1000000 is above the default priority of 0, so this callback is invoked before
     * callbacks registered at the default priority.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }
}
