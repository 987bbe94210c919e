package listeners;

import android.util.Log;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Follows the colour picker while the user moves over it; the colour itself is read when Select is
 * pressed.
 */
public final class ColorPickerListener implements OnColorChangedListener {

    @Override
    public final void onColorChanged(int selectedColor) {
        Log.d("ColorPickerListener", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
    }
}
