package com.syvizo.fonts.collections.keyboard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.giphy.sdk.core.models.Media;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.AppStart;
import com.syvizo.fonts.collections.Emoji.EmojiImageView;
import com.syvizo.fonts.collections.Emoji.EmojiView;
import com.syvizo.fonts.collections.FontsKeyboard.FontsKeyboardView;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

import app.emoji.model.EmojiData;

import category.EmojiCategory;

import emoji.EmojiList;
import emoji.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.text.Normalizer;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The keyboard start: does the system's part of binding the keyboard to a text field (an activity
 * with one EditText, KeyboardService bound to its InputConnection, input view created and
 * shown), taps the keys for -Dtext after the chip -Dfont, then optionally the emojis -Demoji on the emoji
 * panel and a GIF found for -Dgif, prints the field and saves a PNG of the keyboard under target/.
 * Run: mvn test -Dtest=KeyboardHost -Dtext=Hi -Dfont="Bold Serif" [-Demoji=👍😀] [-Dgif=love].
 * The static helpers are shared with the keyboard tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class KeyboardHost {

    public Activity activity;
    public EditText editText;
    public KeyboardService service;
    public View inputView;
    public FontsKeyboardView keyboardView;
    public GiphyActivity giphyActivity;

    /**
     * An EditText of the given input type and IME options with the keyboard bound to it.
     */
    public static KeyboardHost start(int inputType, int imeOptions) {
        KeyboardHost host = new KeyboardHost();
        host.activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        host.editText = new EditText(host.activity);
        host.editText.setInputType(inputType);
        host.editText.setImeOptions(imeOptions);
        LinearLayout screen = new LinearLayout(host.activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(host.editText);
        host.activity.setContentView(screen);
        host.editText.requestFocus();
        host.service = Robolectric.setupService(KeyboardService.class);
        EditorInfo info = new EditorInfo();
        info.packageName = host.activity.getPackageName();
        ((InputMethod) host.service.onCreateInputMethodInterface())
                .startInput(host.editText.onCreateInputConnection(info), info);
        host.inputView = host.service.onCreateInputView();
        host.service.setInputView(host.inputView);
        host.service.onStartInputView(info, false);
        // a pending theme change (theme_changed_status) makes onStartInputView build a new view
        host.inputView = host.service.inputViewRoot;
        // The system shows the keyboard in its own window; here it is shown below the field.
        ((ViewGroup) host.inputView.getParent()).removeView(host.inputView);
        screen.addView(host.inputView);
        host.keyboardView = host.service.fontsKeyboardView;
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    public static KeyboardHost start() {
        return start(InputType.TYPE_CLASS_TEXT, EditorInfo.IME_NULL);
    }

    /**
     * Taps the key with this code on the layout shown, by touch events at the key's centre.
     */
    public void tap(int code) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                float x = keyboardView.getPaddingLeft() + key.x + key.width / 2f;
                float y = keyboardView.getPaddingTop() + key.y + key.height / 2f;
                long now = SystemClock.uptimeMillis();
                keyboardView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                keyboardView.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalArgumentException("no key " + code + " on the layout shown");
    }

    /**
     * Types the text: letters by their key (with shift for capitals), anything else by the key
     * whose label it is, switching layouts until one holds it.
     */
    public void type(String text) {
        for (char c : text.toCharArray()) {
            boolean letter = c < 128 && Character.isLetter(c);
            for (int i = 0; i < 3 && keyFor(c, letter) == null; i++) {
                Keyboard shown = keyboardView.getKeyboard();
                tap(shown == service.defaultKeyboard ? -101 : shown == service.numericKeyboard ? -103 : -102);
            }
            if (letter && Character.isUpperCase(c) != service.defaultKeyboard.isShifted()) tap(Keyboard.KEYCODE_SHIFT);
            tap(keyFor(c, letter).codes[0]);
        }
    }

    public Keyboard.Key keyFor(char c, boolean letter) {
        for (Keyboard.Key key : keyboardView.getKeyboard().getKeys()) {
            if (letter ? key.codes[0] == Character.toLowerCase(c) : key.label != null && key.label.toString().equals(String.valueOf(c))) return key;
        }
        return null;
    }

    /**
     * Taps the font chip whose text, or its plain-letter form, is the name (case ignored).
     */
    public void tapFontChip(String name) {
        ChipGroup chips = inputView.findViewById(R.id.font_chip_group);
        for (int i = 0; i < chips.getChildCount(); i++) {
            Chip chip = (Chip) chips.getChildAt(i);
            String text = chip.getText().toString();
            if (text.equals(name) || Normalizer.normalize(text, Normalizer.Form.NFKC).equalsIgnoreCase(name)) {
                chip.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new IllegalArgumentException("no font chip " + name);
    }

    /**
     * Opens the GIF panel as a user does (the emoji key, then the panel's GIF button), taps its Search
     * button (GiphyActivity and the Giphy stand-in's dialog), searches the GIFs for the text and picks
     * the first result. Returns the intent GiphyActivity sends the keyboard, or null when none matched.
     */
    public Intent pickGif(String text) {
        tap(1005);
        inputView.findViewById(R.id.gif_button).performClick();
        inputView.findViewById(R.id.gif_search_button).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        giphyActivity = Robolectric.buildActivity(GiphyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = giphyActivity.getSupportFragmentManager().findFragmentByTag("giphy_dialog").requireView();
        find(dialog, EditText.class).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = find(dialog, RecyclerView.class);
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 640);
        if (grid.getChildCount() == 0) return null;
        grid.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /**
     * Delivers the picked GIF to the keyboard and runs the main looper until the download is committed.
     */
    public void sendGif(Intent sent, BooleanSupplier done) throws Exception {
        service.onStartCommand(sent, 0, 1);
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the panel, shows the page of the tab and returns its cell for the emoji. */
    public EmojiImageView emojiCell(int tab, EmojiData emoji) throws Exception {
        EmojiView emojiView = inputView.findViewById(R.id.emoji_view);
        emojiView.tabButtons[tab].performClick();
        // Draws the panel, lets the pager scroll to the page, then draws it again.
        drawFrame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawFrame();
        for (int i = 0; i < emojiView.viewPager.getChildCount(); i++) {
            EmojiList page = (EmojiList) emojiView.viewPager.getChildAt(i);
            if (page.getLeft() == emojiView.viewPager.getScrollX()) {
                for (int j = 0; j < page.getChildCount(); j++) {
                    EmojiImageView cell = (EmojiImageView) page.getChildAt(j);
                    if (cell.emoji.unicode.equals(emoji.unicode)) return cell;
                }
            }
        }
        throw new AssertionError("no cell for " + emoji.unicode + " on tab " + tab);
    }

    /**
     * Opens the emoji panel (key 1005) and taps each emoji of the text in the category that holds it.
     */
    public void typeEmojis(String emojis) throws Exception {
        tap(1005);
        EmojiCategory[] categories = EmojiManager.getInstance().categories;
        for (int i = 0; i < emojis.length(); i += Character.charCount(emojis.codePointAt(i))) {
            String emoji = new String(Character.toChars(emojis.codePointAt(i)));
            for (int tab = 1; tab <= categories.length; tab++) {
                for (EmojiData data : categories[tab - 1].getEmojis()) {
                    if (data.unicode.equals(emoji)) {
                        emojiCell(tab, data).performClick();
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                    }
                }
            }
        }
    }

    private void layOut() {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        inputView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        inputView.layout(0, 0, inputView.getMeasuredWidth(), inputView.getMeasuredHeight());
    }

    /** Lays the input view out and draws it off screen, as a frame does; a pager's scroll moves on in the draw. */
    private void drawFrame() {
        layOut();
        inputView.draw(new Canvas(Bitmap.createBitmap(inputView.getWidth(), inputView.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    public File savePng(String name) throws Exception {
        layOut();
        return AppStart.savePng(inputView, name);
    }

    @Test
    public void run() throws Exception {
        KeyboardHost host = start();
        String font = System.getProperty("font", "");
        if (!font.isEmpty()) host.tapFontChip(font);
        host.type(System.getProperty("text", "Hi"));
        String emoji = System.getProperty("emoji", "");
        if (!emoji.isEmpty()) host.typeEmojis(emoji);
        String gif = System.getProperty("gif", "");
        if (!gif.isEmpty()) {
            Intent sent = host.pickGif(gif);
            if (sent == null) {
                System.out.println("No GIF found for: " + gif);
            } else {
                System.out.println("GIF picked: " + ((Media) sent.getParcelableExtra("media")).getTitle());
                int before = host.editText.length();
                host.sendGif(sent, () -> host.editText.length() > before);
            }
        }
        System.out.println("Text: " + host.editText.getText());
        System.out.println("PNG: " + host.savePng("keyboard-font" + host.service.settings.getInt("selected_font_id") + ".png"));
    }
}
