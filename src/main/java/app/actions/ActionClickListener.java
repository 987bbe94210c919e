package app.actions;

import android.view.View;
import android.view.inputmethod.InputConnection;

import app.text.ThemeState;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import app.text.FontText;

/**
 * Click listener of the keyboard. Kind 2 is a suggestion chip: it puts its word, in the chosen
 * font, in place of the word being typed.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final KeyboardService service;
    public final int kind;
    public final String word;

    public ActionClickListener(KeyboardService service, int kind, String word) {
        this.service = service;
        this.kind = kind;
        this.word = word;
    }

    @Override
    public void onClick(View view) {
        if (kind != 2) {
            return;
        }
        InputConnection inputConnection = service.getCurrentInputConnection();
        if (inputConnection == null) {
            return;
        }
        // The word being typed is what follows the last whitespace before the cursor; right after
        // a space it is empty and the word is only added.
        CharSequence before = inputConnection.getTextBeforeCursor(100, 0);
        int typed = 0;
        if (before != null) {
            while (typed < before.length() && !Character.isWhitespace(before.charAt(before.length() - 1 - typed))) {
                typed++;
            }
        }
        inputConnection.deleteSurroundingText(typed, 0);
        inputConnection.commitText(FontText.styleWord(service.settings.getInt("selected_font_id"), word), 1);
        // The next key starts a new word.
        ThemeState.clearBuffer = Boolean.TRUE;
    }
}
