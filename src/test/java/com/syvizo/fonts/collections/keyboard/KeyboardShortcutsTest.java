/*
 * Robolectric tests that press the keyboard's shortcut views and check what each one starts, read
 * from the application's queue of started activities. Each click is followed by one nextStarted
 * call, so intents are consumed in click order. The voice test runs the whole handoff: the voice
 * icon starts SpeechRecognitionHandler, which is built from the captured intent and starts
 * recognition for a result. A fake result is then fed back, and restarting input on the service
 * puts the text into the host's field. PendingSpeech.text is static, so a value set in one test
 * stays set for later code in the same run.
 */
package com.syvizo.fonts.collections.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.RatingBar;

import com.syvizo.fonts.collections.Activities.ColorPaletteActivity;
import com.syvizo.fonts.collections.Activities.DashboardActivity;
import com.syvizo.fonts.collections.Activities.Fragments.IAPActivity;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.util.PendingSpeech;
import com.syvizo.fonts.collections.util.SpeechRecognitionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class KeyboardShortcutsTest {

    /**
     * Removes and returns the oldest intent started through the application; with none queued it
     * returns null, and callers then fail on getComponent().
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void recognisedSpeechIsTypedOnce() {
        KeyboardHost host = KeyboardHost.start();
        host.inputView.findViewById(R.id.icon_voice).performClick();
        Intent voice = nextStarted();
        assertEquals(SpeechRecognitionHandler.class.getName(), voice.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission is granted first, and the next line expects the handler to have already
        // asked for speech recognition by the end of setup.
        SpeechRecognitionHandler handler = Robolectric.buildActivity(SpeechRecognitionHandler.class, voice).setup().get();
        Intent recognise = shadowOf(handler).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognise.getAction());
        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("hello there")));
        // Feeds back a successful result whose EXTRA_RESULTS list holds one phrase, the shape a
        // recognizer returns.
        shadowOf(handler).receiveResult(recognise, Activity.RESULT_OK, result);

        // The field comes back to the keyboard after the voice screen closes.
        EditorInfo info = new EditorInfo();
        ((InputMethod) host.service.onCreateInputMethodInterface()).restartInput(host.editText.onCreateInputConnection(info), info);
        // An exact match shows the phrase reached the field once, not twice.
        assertEquals("hello there", host.editText.getText().toString());
    }

    @Test
    public void speechRecognisedWhileNoFieldIsBoundWaitsForOne() {
        // Set before any field is bound: the started service sees only a blank EditorInfo, and the
        // text must reach the field of the host started afterwards.
        PendingSpeech.text = "hello there";
        Robolectric.setupService(KeyboardService.class).onStartInput(new EditorInfo(), false);
        assertEquals("hello there", KeyboardHost.start().editText.getText().toString());
    }

    @Test
    public void eachShortcutIconStartsItsScreen() {
        KeyboardHost host = KeyboardHost.start();
        // NavigationClickListener kinds 0 to 6.
        int[] icons = {R.id.icon_voice, R.id.icon_voice_more, R.id.icon_gif_search, R.id.icon_palette,
                R.id.icon_settings, R.id.icon_dashboard, R.id.icon_dashboard_more};
        Class<?>[] screens = {SpeechRecognitionHandler.class, SpeechRecognitionHandler.class, GiphyActivity.class,
                ColorPaletteActivity.class, DashboardActivity.class, DashboardActivity.class, DashboardActivity.class};
        // The two arrays are paired by index, and each click's intent is taken before the next
        // click.
        for (int i = 0; i < icons.length; i++) {
            host.inputView.findViewById(icons[i]).performClick();
            Intent started = nextStarted();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // Each screen is started with FLAG_ACTIVITY_NEW_TASK, which the platform requires when
            // an activity is started from a non-activity context such as this service.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            // Only index 4, the settings icon, names a fragment for the dashboard to open; the
            // other six carry no tag.
            assertEquals(i == 4 ? "CoreSettingsFragment" : null, started.getStringExtra("FRAGMENT_TAG"));
        }
    }

    @Test
    public void ratingEnablesSubmitWhichOpensThisAppsStorePage() {
        KeyboardHost host = KeyboardHost.start();
        View overlay = host.service.rateAppOverlay;
        overlay.setVisibility(View.VISIBLE);
        View submit = overlay.findViewById(R.id.SubmitRating);
        // Submit stays disabled until the rating bar has a value; setting four stars enables it.
        assertFalse(submit.isEnabled());
        ((RatingBar) overlay.findViewById(R.id.appRatingBox)).setRating(4);
        assertTrue(submit.isEnabled());
        submit.performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Submitting opens a view intent on the store page for the app's own package, then hides
        // the overlay.
        assertEquals("market://details?id=com.syvizo.fonts.collections", store.getDataString());
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void unlockButtonOpensThePremiumScreen() {
        KeyboardHost host = KeyboardHost.start();
        host.service.unlockView.findViewById(R.id.unlockPopup).performClick();
        assertEquals(IAPActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
