package app.keyboard;

import android.widget.ViewFlipper;

import com.google.android.material.button.MaterialButton;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

/**
 * Listener of the candidate bar's toggle: checked shows the shortcut icons (child 1), unchecked
 * the suggestions (child 0).
 */
public final class FlipperToggleListener implements MaterialButton.OnCheckedChangeListener {

    public final ViewFlipper flipper;

    public final KeyboardService service;

    public FlipperToggleListener(KeyboardService service, ViewFlipper flipper) {
        this.service = service;
        this.flipper = flipper;
    }

    @Override
    public void onCheckedChanged(MaterialButton button, boolean isChecked) {
        flipper.setDisplayedChild(isChecked ? 1 : 0);
    }
}
