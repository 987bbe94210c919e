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
            assertTypedBack(host, font, "ha");
        }
        // Letters whose glyphs were keyed under another letter, or under none.
        assertTypedBack(host, 6, "nopqrstuvwxyz");
        assertTypedBack(host, 8, "bd");
        assertTypedBack(host, 26, "blef");
    }

    /** Types the plain letters in the font and checks that the word being typed reads them back. */
    private static void assertTypedBack(KeyboardHost host, int font, String letters) {
        host.inputView.findViewById(font).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.service.wordBuffer.setLength(0);
        host.type(letters);
        assertEquals("font " + font, letters, host.service.wordBuffer.toString().toLowerCase(Locale.ROOT));
    }
}
