/*
 * Robolectric tests that type through a KeyboardHost and check both the text in its EditText and
 * the service's own state. They cover the glyphs committed for a chosen font chip and the
 * relabelled letter keys, one-shot shift and caps lock, and delete trimming the field and
 * wordBuffer together. They also check the done key sending the field's editor action or a
 * newline, and the layout key codes that swap keyboards.
 */
package com.syvizo.fonts.collections.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.inputmethodservice.Keyboard;
import android.text.InputType;
import android.view.inputmethod.EditorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class KeyboardTypingTest {

    @Test
    public void typingHiGivesTheGlyphsOfTheChosenFont() {
        // Each font is checked on a newly started host, so the asserted field text holds only the
        // letters typed after that font's chip tap.
        KeyboardHost bold = KeyboardHost.start();
        bold.tapFontChip("Bold Serif");
        bold.type("Hi");
        assertEquals("\ud835\udc07\ud835\udc22", bold.editText.getText().toString());

        KeyboardHost fraktur = KeyboardHost.start();
        fraktur.tapFontChip("Fraktur");
        fraktur.type("Hi");
        assertEquals("\u210c\ud835\udd26", fraktur.editText.getText().toString());

        // font 6 types its own lowercase n and v to z, not capitals or Fraktur
        KeyboardHost script = KeyboardHost.start();
        script.tapFontChip("Cursive");
        // The capital H and the lowercase n and z check both cases in this font.
        script.type("Hnz");
        assertEquals("\ud835\udcd7\ud835\udcf7\ud835\udd03", script.editText.getText().toString());
    }

    @Test
    public void chipTapStoresTheFontAndRelabelsTheLetterKeys() {
        KeyboardHost host = KeyboardHost.start();
        assertEquals("a", host.keyFor('a', true).label.toString());
        host.tapFontChip("Circled");
        // Tapping the Circled chip stores 21 under selected_font_id, and the same key's label
        // changes to that font's glyph.
        assertEquals(21, host.service.settings.getInt("selected_font_id"));
        assertEquals("\u24d0", host.keyFor('a', true).label.toString());
    }

    @Test
    public void shiftIsOneShotAndADoubleTapLocksCaps() {
        KeyboardHost host = KeyboardHost.start();
        // Shift is one-shot: it capitalises a but not b, giving "Ab".
        host.tap(Keyboard.KEYCODE_SHIFT);
        host.tap('a');
        host.tap('b');
        assertEquals("Ab", host.editText.getText().toString());

        // Two shift taps in a row set capsLocked, and both following letters then come out as
        // capitals.
        host.tap(Keyboard.KEYCODE_SHIFT);
        host.tap(Keyboard.KEYCODE_SHIFT);
        assertTrue(host.service.capsLocked);
        host.tap('c');
        host.tap('d');
        assertEquals("AbCD", host.editText.getText().toString());
    }

    @Test
    public void deleteRemovesTheLastCharacter() {
        KeyboardHost host = KeyboardHost.start();
        host.type("abc");
        host.tap(Keyboard.KEYCODE_DELETE);
        assertEquals("ab", host.editText.getText().toString());
        // Delete trims wordBuffer as well as the field, so the buffered word stays equal to the
        // typed text.
        assertEquals("ab", host.service.wordBuffer.toString());
    }

    @Test
    public void doneSendsTheEditorActionOrEnter() {
        int[] actions = {EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT};
        for (int action : actions) {
            // A new host per action, with that action as the field's IME option; the listener
            // records every action id it receives.
            KeyboardHost host = KeyboardHost.start(InputType.TYPE_CLASS_TEXT, action);
            List<Integer> received = new ArrayList<>();
            host.editText.setOnEditorActionListener((v, id, event) -> received.add(id));
            host.type("a");
            host.tap(Keyboard.KEYCODE_DONE);
            // Exactly one callback, carrying the field's own action id, is expected.
            assertEquals(List.of(action), received);
        }
        KeyboardHost multiLine = KeyboardHost.start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, EditorInfo.IME_NULL);
        multiLine.type("a");
        multiLine.tap(Keyboard.KEYCODE_DONE);
        // A multi-line field with no action gets a newline from done instead.
        assertEquals("a\n", multiLine.editText.getText().toString());
    }

    @Test
    public void layoutKeysSwitchLayoutsAndNumberFieldsStartOnSymbols() {
        KeyboardHost host = KeyboardHost.start();
        assertSame(host.service.defaultKeyboard, host.keyboardView.getKeyboard());
        // The sequence checked here: -101 shows numericKeyboard, -103 symbolKeyboard, and -102
        // returns to defaultKeyboard.
        host.tap(-101);
        assertSame(host.service.numericKeyboard, host.keyboardView.getKeyboard());
        host.tap(-103);
        assertSame(host.service.symbolKeyboard, host.keyboardView.getKeyboard());
        host.tap(-102);
        assertSame(host.service.defaultKeyboard, host.keyboardView.getKeyboard());
        host.type("a1");
        assertEquals("a1", host.editText.getText().toString());

        KeyboardHost number = KeyboardHost.start(InputType.TYPE_CLASS_NUMBER, EditorInfo.IME_NULL);
        // A number field starts on symbolKeyboard, which has a key for 7.
        assertSame(number.service.symbolKeyboard, number.keyboardView.getKeyboard());
        assertFalse(number.keyFor('7', false) == null);
    }
}
