package com.syvizo.fonts.collections.prediction;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class LookalikeTableTest {

    /**
     * The fonts whose lookalike tables the keyboard reads under joined names: the styled keys
     * typed in each font come back as plain letters in the word being typed. Styles that only
     * have capitals give capitals.
     */
    @Test
    public void eachJoinedFontMapsItsGlyphsBackToPlainLetters() {
        KeyboardHost host = KeyboardHost.start();
        int[] fonts = {5, 7, 8, 9, 10, 11, 15, 16, 17, 27, 28, 29, 30, 32};
        for (int font : fonts) {
            host.inputView.findViewById(font).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            host.service.wordBuffer.setLength(0);
            host.type("ha");
            assertEquals("font " + font, "ha", host.service.wordBuffer.toString().toLowerCase(Locale.ROOT));
        }
        // Letters whose glyphs were keyed under another letter, or under none.
        String[][] letters = {{"6", "nopqrstuvwxyz"}, {"8", "bd"}, {"26", "blef"}};
        for (String[] fontLetters : letters) {
            host.inputView.findViewById(Integer.parseInt(fontLetters[0])).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            host.service.wordBuffer.setLength(0);
            host.type(fontLetters[1]);
            assertEquals("font " + fontLetters[0], fontLetters[1], host.service.wordBuffer.toString().toLowerCase(Locale.ROOT));
        }
    }
}
