package ui;

import com.google.android.material.chip.ChipGroup;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import app.text.ThemeState;

/**
 * Small callbacks of several screens, picked by kind. Kind 14: the keyboard's font chips. Kind 0:
 * the theme grid's target (ImageHolder.imageTarget); a tap on a cell opens the theme dialog of its
 * host, a TestFragment (app.gif.ui.ItemClickListener mode 1).
 */
public final class ImageTarget implements ChipGroup.OnCheckedChangeListener {

    public final Object host;

    public final int kind;

    public ImageTarget(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /**
     * Kind 14: stores the checked chip's id as the selected font, relabels the letter keys in that
     * font and starts a new word.
     */
    @Override
    public void onCheckedChanged(ChipGroup group, int checkedId) {
        KeyboardService service = (KeyboardService) host;
        service.settings.putInt(checkedId, "selected_font_id");
        ThemeState.applyShiftState(service.shiftActive || service.capsLocked, service.defaultKeyboard, checkedId);
        service.fontsKeyboardView.invalidateKeys();
        service.wordBuffer.setLength(0);
    }
}
