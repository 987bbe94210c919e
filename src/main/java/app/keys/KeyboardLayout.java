package app.keys;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * A keyboard layout loaded from a Keyboard XML resource.
 */
public class KeyboardLayout extends Keyboard {

    public KeyboardLayout(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
