package app.panel;

import com.syvizo.fonts.collections.Emoji.EmojiView;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

/** Ties the emoji view to the keyboard service that hosts it. */
public final class EmojiViewController {
    public final EmojiView emojiView;
    public final KeyboardService service;

    public EmojiViewController(EmojiView emojiView, KeyboardService service) {
        this.emojiView = emojiView;
        this.service = service;
    }
}
