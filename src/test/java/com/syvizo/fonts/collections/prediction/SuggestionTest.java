/*
 * Robolectric tests of the keyboard's next-word suggestions and word completions, read as the
 * texts of the chips in the service's chipGroup. Finishing words with spaces teaches the model
 * which word followed the previous two, and the model outlives the service that learned it.
 * Completions appear only after the main looper has run past the pause and the lookup on the
 * service's executor has finished, which completeAfterPause arranges.
 */
package com.syvizo.fonts.collections.prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.chip.Chip;
import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class SuggestionTest {

    /**
     * Chip texts in child order; an empty list means no chips are shown.
     */
    private static List<String> chips(KeyboardHost host) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < host.service.chipGroup.getChildCount(); i++) {
            texts.add(((Chip) host.service.chipGroup.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    /** Lets the 300 ms debounce run, waits for the lookup on the worker and shows its chips. */
    private static void completeAfterPause(KeyboardHost host) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Waits on an empty task until the executor has reached it, then the final idle runs
        // whatever it posted back to the main thread.
        host.service.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theWordThatFollowedTheLastTwoWordsIsSuggested() {
        KeyboardHost host = KeyboardHost.start();
        host.type("good morning all ");
        // Nothing has followed "morning all" yet: no chip to tap.
        assertEquals(List.of(), chips(host));
        host.type("good morning ");
        // After "good morning all ", typing "good morning " again offers the word that followed
        // that pair.
        assertEquals(List.of("all"), chips(host));
    }

    @Test
    public void theLearnedModelIsSavedAndReadByTheNextService() {
        KeyboardHost.start().type("good morning all ");
        // A second host, started after the first has learned the phrase, gets the same suggestion.
        KeyboardHost next = KeyboardHost.start();
        next.type("good morning ");
        assertEquals(List.of("all"), chips(next));
    }

    @Test
    public void aPauseWhileTypingShowsCompletionsOfTheWord() throws Exception {
        KeyboardHost host = KeyboardHost.start();
        host.type("hel");
        completeAfterPause(host);
        List<String> completions = chips(host);
        assertTrue(completions.toString(), !completions.isEmpty());
        for (String word : completions) {
            assertTrue(word, word.startsWith("hel"));
        }
        // Every completion starts with the typed prefix, and "help" is ranked first.
        assertEquals("help", completions.get(0));
    }

    @Test
    public void tappingAChipReplacesTheTypedWordInTheChosenFont() throws Exception {
        KeyboardHost host = KeyboardHost.start();
        host.tapFontChip("Bold Serif");
        host.type("so hel");
        completeAfterPause(host);
        Chip first = (Chip) host.service.chipGroup.getChildAt(0);
        // The chip shows the completion in the chosen font; tapping it replaces the typed hel
        // while the earlier so and its space stay.
        assertEquals("\ud835\udc21\ud835\udc1e\ud835\udc25\ud835\udc29", first.getText().toString());
        first.performClick();
        assertEquals("\ud835\udc2c\ud835\udc28 \ud835\udc21\ud835\udc1e\ud835\udc25\ud835\udc29", host.editText.getText().toString());
        host.type("s");
        // wordBuffer holds only the new letter, so the chip tap started a fresh word.
        assertEquals("s", host.service.wordBuffer.toString());
    }
}
