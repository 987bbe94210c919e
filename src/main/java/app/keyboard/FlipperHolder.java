package app.keyboard;

import android.widget.ViewFlipper;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

public final class FlipperHolder {

    public final ViewFlipper flipper;

    public final KeyboardService service;

    public FlipperHolder(KeyboardService service, ViewFlipper flipper) {
        this.service = service;
        this.flipper = flipper;
    }
}
