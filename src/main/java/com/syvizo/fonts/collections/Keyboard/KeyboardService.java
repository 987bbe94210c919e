/*
 * An Android input method service that shows a font-styled keyboard with a suggestion chip bar and
 * an emoji and GIF panel, and commits text into the focused editor. onCreate restores a
 * word-trigram count map from preferences and prepares speech recognition. onInitializeInterface
 * builds the three key layouts. onCreateInputView inflates the view, applies theme colors, seeds
 * first-start settings and fills the font chips. onKeyPress is the main path: it records a
 * converted form of each character key in wordBuffer and commits the character; on space it
 * updates the trigram counts and shows predicted next words through updateSuggestionChips. Shift
 * state in shiftActive, capsLocked and lastShiftTime is shared by onStartInput and onKeyPress and
 * pushed to the keys through ThemeState.applyShiftState.
 */
package com.syvizo.fonts.collections.Keyboard;

import app.compat.SettingsStore;

import app.gif.ui.DeferredTask;

import app.dispatch.DelayedAction;
import app.dispatch.MultiHolder;

import app.keys.KeyboardLayout;
import app.keys.EmojiPickListener;

import app.emoji.EmojiClickListener;
import app.emoji.EmojiPagerAdapter;
import app.emoji.model.EmojiData;

import app.callbacks.InputCallbacks;

import app.prediction.TrigramModel;

import app.text.WordCountIncrement;
import app.text.LookalikeCharMap;
import app.text.MapFactory;
import app.text.StreamUtils;
import app.text.ThemeState;
import app.text.WordCollector;

import app.overlay.RateAppListener;
import app.state.InputStateListener;

import app.keyboard.FlipperToggleListener;
import app.keyboard.GifDownloadTask;
import app.keyboard.KeyboardBootstrap;
import app.keyboard.KeyboardHelpers;
import app.keyboard.NavigationClickListener;
import app.keyboard.TabSelectionHandler;

import app.actions.ActionClickListener;
import app.fonts.FontItem;
import app.gif.GifPagerAdapter;
import ui.ImageTarget;
import app.panel.EmojiViewController;
import app.platform.ApiCompat;
import app.themes.ThemeColors;
import app.util.CommonUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.giphy.sdk.core.models.Media;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.CandidateBar.ToggleImageButton;
import com.syvizo.fonts.collections.Emoji.EmojiImageView;
import com.syvizo.fonts.collections.Emoji.EmojiView;
import com.syvizo.fonts.collections.FontsKeyboard.FontsKeyboardView;
import com.syvizo.fonts.collections.RateAppOverlay.RateAppOverlay;
import com.syvizo.fonts.collections.UnlockView.UnlockView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import app.themes.CustomThemeColors;
import app.text.FontText;
import com.syvizo.fonts.collections.util.PendingSpeech;
import emojis.VariantEmojiStore;

/**
 * Implements the emoji, rate-overlay, input-state, click and input callback interfaces, so the
 * views built in onCreateInputView can take the service itself as their listener.
 */
public class KeyboardService extends InputMethodService implements EmojiPickListener, EmojiClickListener, RateAppListener, InputStateListener, View.OnClickListener, InputCallbacks {
    /**
     * After onCreateInputView this is the same view object as fontsKeyboardView, because both are
     * assigned in one statement; it is used for background and visibility changes, while
     * fontsKeyboardView is used for keys.
     */
    public FontsKeyboardView fontsKeyboardHost;
    public UnlockView unlockView;
    /**
     * Chosen in onStartInput from the editor's input class, applied to the view in
     * onStartInputView, and set back to defaultKeyboard in onFinishInput.
     */
    public KeyboardLayout currentKeyboard;
    public FontsKeyboardView fontsKeyboardView;
    public ViewFlipper suggestionFlipper;
    public ImageView voiceMoreIcon, dashboardMoreIcon, shortcutIcon, settingsIcon, dashboardIcon;
    public int currentThemeId;
    /**
     * Built in onInitializeInterface; onCreateInputView and onStartInput hand defaultKeyboard to
     * applyShiftState and setKeyboard, so they rely on it having run first.
     */
    public KeyboardLayout defaultKeyboard, numericKeyboard, symbolKeyboard;
    public RelativeLayout inputViewRoot, candidateLayout;
    public LinearLayout emptyStateLayout;
    public RateAppOverlay rateAppOverlay;
    public ConstraintLayout emojiGifPanel;
    public ChipGroup chipGroup;
    /**
     * Time in milliseconds of the last shift press. Two presses less than 300 ms apart on the
     * letters layout set capsLocked; it is reset to 0 when a one-shot shift is used up, so the
     * next press starts a fresh pair.
     */
    public long lastShiftTime = 0;
    /**
     * Stays true across committed characters, unlike shiftActive; only a later single shift press
     * clears it.
     */
    public boolean capsLocked = false;
    public SettingsStore settings;
    /**
     * Copy of the is_first_start setting, read in onCreateInputView; false means the first-start
     * seeding block still has to run.
     */
    public boolean firstStartDone;
    /**
     * One-shot shift: turned on by a single shift press or by the editor's auto-caps mode, and
     * turned off after the next committed character unless capsLocked is set.
     */
    public boolean shiftActive = false;
    public ToggleImageButton toggleButton;
    public MaterialButton actionButton;
    public ViewSwitcher panelSwitcher;
    public StringBuilder typedText = new StringBuilder();

    /**
     * Holds the converted characters of the word being typed. It is cleared on shift, on Done when
     * an action is sent, on space, and when ThemeState.clearBuffer is raised.
     */
    public final StringBuilder wordBuffer = new StringBuilder();
    /**
     * Read only by the delete branch of onKeyPress: when wordBuffer is empty and this list is
     * empty, the suggestion bar is swapped for the empty-state layout.
     */
    public final ArrayList<String> typedHistory = new ArrayList<>();
    /**
     * Set to true once space has handed a list, possibly empty, to updateSuggestionChips.
     */
    public boolean suggestionsShown = false;

    /**
     * A single worker thread, so background tasks submitted here run one at a time in submission
     * order; onCreate submits a DeferredTask on API 24 and above.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * service; onKeyPress uses it to delay pendingLookup.
     */
    public final Handler delayHandler = new Handler();
    /**
     * The delayed action posted 300 ms after a character key. Each new key removes the previous
     * one before posting, so in a burst of keys at 0, 100 and 200 ms only the last posting runs,
     * at 500 ms.
     */
    public DelayedAction pendingLookup;
    /**
     * Its secondary store is the TrieCache preferences file, attached in onCreate.
     */
    public MultiHolder trieCache;

    /**
     * Created in onCreate and released in onDestroy; speechIntent holds the recognition request
     * that goes with it.
     */
    public SpeechRecognizer speechRecognizer;
    public Intent speechIntent;
    public AudioManager audioManager;

    /**
     * Display width seen by the last layout rebuild; onInitializeInterface compares against it to
     * skip rebuilding when the width is unchanged.
     */
    public int lastMaxWidth;

    /**
     * Set after the default branch commits a character and cleared when Done sends its action, so
     * a second Done in a row without typing does nothing.
     */
    public boolean pendingEnter = false;

    /**
     * Last list shown as chips; updateSuggestionChips compares the new list with it by equals and
     * skips the rebuild when they match. It starts empty.
     */
    public ArrayList<String> currentSuggestions = new ArrayList<>();

    /**
     * Queue of GIFs waiting for an editor; onStartInput takes at most one per call, and only when
     * an input connection exists.
     */
    public final LinkedList<Media> pendingGifs = new LinkedList<>();
    /**
     * Package of the editor from the latest onStartInput; also saved to the KeyboardPrefs
     * preferences file.
     */
    public String lastTargetPackage;

    /**
     * Its model maps a two-word key "previous current" to a map from next word to a count. It is
     * loaded in onCreate and rewritten to preferences after each update on space.
     */
    public TrigramModel wordPredictor = new TrigramModel();
    /**
     * The two words before the current one, shifted forward on each space; both start null, so the
     * first keys built from them contain the text "null".
     */
    public String lastPreviousWord = null;
    public String lastCurrentWord = null;
    /**
     * Last editor package seen that is not this app's own; getTargetPackageName falls back to it
     * when the current editor is missing or belongs to this app.
     */
    public String fallbackPackage = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Restores the trigram map saved as JSON. With nothing saved the string is null and the
        // model starts as an empty map; the TypeToken is needed because Gson cannot infer the
        // nested generic map type from a plain class.
        String savedModel = getSharedPreferences("TrigramModelPrefs", Context.MODE_PRIVATE)
                .getString("TrigramModel", null);
        wordPredictor.model = savedModel != null
                ? new Gson().fromJson(savedModel, new TypeToken<HashMap<String, HashMap<String, Integer>>>() { }.getType())
                : new HashMap<>();
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.keyboardAccentColor, typedValue, true);

        // Replaced again in onCreateInputView, which builds a fresh store each time the view is
        // created.
        settings = new SettingsStore(this, 12);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        getResources().getString(R.string.keyboard_service_name);
        trieCache = new MultiHolder(17, false);
        // Backs the trie cache's secondary storage with the TrieCache preferences file.
        trieCache.secondary = getSharedPreferences("TrieCache", Context.MODE_PRIVATE);
        // The deferred task is only submitted on API 24 and above; on older versions it never
        // runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            executor.execute(new DeferredTask(this, 8));
        }
        getSharedPreferences("UserWords", Context.MODE_PRIVATE);
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
        // Free-form recognition in the device's default language tag, for example "en-US", so
        // results are not limited to command phrases.
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault().toLanguageTag());

        new KeyboardBootstrap();
    }

    @Override
    public void onInitializeInterface() {
        // Layouts are rebuilt on the first call and whenever the maximum width changes. On the
        // first call lastMaxWidth stays 0, so a second call at width 1080 rebuilds and stores
        // 1080, and a third call at 1080 returns early and keeps the existing layout objects.
        if (defaultKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) return;
            lastMaxWidth = displayWidth;
        }

        defaultKeyboard = new KeyboardLayout(this, R.xml.keyboard_letters);
        numericKeyboard = new KeyboardLayout(this, R.xml.keyboard_numeric);
        symbolKeyboard = new KeyboardLayout(this, R.xml.keyboard_symbols);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Handles a start request with action SEND_GIF carrying a "media" parcelable: the GIF is
        // passed to a GifDownloadTask for the current target package. Any other intent, or a
        // missing media extra, is ignored.
        if (intent != null && "SEND_GIF".equals(intent.getAction())) {
            Media media = intent.getParcelableExtra("media");
            String targetPackage = getTargetPackageName();
            if (media != null) {
                new GifDownloadTask(this, targetPackage).execute(media);
            }
        }
        // START_NOT_STICKY: if the process is killed the service is not restarted to redeliver
        // this intent.
        return START_NOT_STICKY;
    }

    /**
     * Picks the app that should receive content. The current editor's package is used unless it is
     * null or this app's own package; then the last foreign package remembered in fallbackPackage
     * is used; with neither, "default_package" is returned. Each foreign package seen here is
     * stored as the new fallback.
     */
    public final String getTargetPackageName() {
        String packageName = null;
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        if (editorInfo != null && editorInfo.packageName != null) {
            packageName = editorInfo.packageName;
            if (!packageName.equals(getPackageName())) {
                fallbackPackage = packageName;
            }
        }
        if (packageName == null || packageName.equals(getPackageName())) {
            packageName = fallbackPackage;
        }
        Log.d("KeyboardService", "Current target package: " + packageName);
        return packageName != null ? packageName : "default_package";
    }

    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        // Outside fullscreen mode the content inset is raised to the visible inset, so the app's
        // content area ends where the visible keyboard area begins.
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public View onCreateInputView() {
        // Settings are re-read on every view creation so the theme id and the first-start flag
        // reflect changes made since the service started.
        settings = new SettingsStore(this, 12);
        currentThemeId = settings.getInt("current_theme_id");

        firstStartDone = settings.getBoolean("is_first_start");


        // Views are inflated through this wrapper so they get the keyboard view style; the font
        // chips built below use the same wrapper.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.AppTheme_KeyboardView);

        LayoutInflater inflater = LayoutInflater.from(contextThemeWrapper);

        // The selected style is applied to the service theme before any theme attribute is
        // resolved, so the navigation bar color below comes from the chosen theme.
        int themeResource = ThemeState.resolveThemeStyle(this, currentThemeId);

        getTheme().applyStyle(themeResource, true);


        Window window = getWindow().getWindow();
        if (window != null) {
            TypedValue typedValue = new TypedValue();
            getTheme().resolveAttribute(R.attr.keyboardNavigationBarColor, typedValue, true);
            // Uses the attribute's resourceId, so the attribute must point at a color resource
            // rather than hold a literal color.
            window.setNavigationBarColor(ContextCompat.getColor(this, typedValue.resourceId));
        }

        inputViewRoot = (RelativeLayout) inflater.inflate(R.layout.keyboard_input_view, null);


        LinearLayout emptyStateView = inputViewRoot.findViewById(R.id.empty_state_layout);
        dashboardMoreIcon = inputViewRoot.findViewById(R.id.icon_dashboard_more);
        voiceMoreIcon = inputViewRoot.findViewById(R.id.icon_voice_more);
        fontsKeyboardView = fontsKeyboardHost = inputViewRoot.findViewById(R.id.fonts_keyboard_view);
        System.out.println("ThemeIdCheckedDada" + ThemeState.useCustomTheme);


        // With a custom theme the ThemeState colors go straight onto the keys. Otherwise, on API
        // 23 and above, colors are picked per built-in style; the ThemeState values are the
        // starting point, so a style with no case keeps them. Below API 23 the non-custom branch
        // applies no colors.
        if (ThemeState.useCustomTheme) {
            if (fontsKeyboardView != null) {
                fontsKeyboardView.setKeyTextColor(ThemeState.keyFontColor);
                fontsKeyboardHost.setBackgroundColor(ThemeState.keyboardBackgroundColor);
                fontsKeyboardView.setKeyBackgroundColor(ThemeState.keyBackgroundColor);
            } else {
                Log.e("YourTag", "fontsInputView is null");
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                CustomThemeColors.loadCustomThemes(this);
                int keyColor = ThemeState.keyFontColor;
                int backgroundColor = ThemeState.keyboardBackgroundColor;
                int keyBackgroundColor = ThemeState.keyBackgroundColor;
                boolean useDrawable = false;
                Drawable backgroundDrawable = null;
                // Styles 03 to 09 and 20 set useDrawable with an image background; for those,
                // backgroundColor is left as it was and is not applied.
                switch (themeResource) {
                    case R.style.KeyboardTheme_00:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor1(this);
                        keyBackgroundColor = ThemeColors.getThemeColor2(this);
                        break;
                    case R.style.KeyboardTheme_01:
                        keyColor = ThemeColors.getThemeColor3(this);
                        backgroundColor = KeyboardHelpers.getKeyColor8(this);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor9(this);
                        break;
                    case R.style.KeyboardTheme_02:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor4(this);
                        keyBackgroundColor = ThemeColors.getThemeColor5(this);
                        break;
                    case R.style.KeyboardTheme_03:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_1);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_04:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_2);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_05:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_3);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_06:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_4);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_07:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_5);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_08:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_6);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_09:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_7);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_10:
                        keyColor = KeyboardHelpers.getKeyColor12(this);
                        backgroundColor = ThemeColors.getThemeColor6(this);
                        keyBackgroundColor = ThemeColors.getThemeColor18(this);
                        break;
                    case R.style.KeyboardTheme_11:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor8(this);
                        keyBackgroundColor = ThemeColors.getThemeColor9(this);
                        break;
                    case R.style.KeyboardTheme_12:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundColor = ThemeColors.getThemeColor7(this);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor4(this);
                        break;
                    case R.style.KeyboardTheme_13:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor13(this);
                        keyBackgroundColor = ThemeColors.getThemeColor14(this);
                        break;
                    case R.style.KeyboardTheme_14:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = KeyboardHelpers.getKeyColor6(this);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor7(this);
                        break;
                    case R.style.KeyboardTheme_15:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundColor = ThemeColors.getThemeColor11(this);
                        keyBackgroundColor = ThemeColors.getThemeColor12(this);
                        break;
                    case R.style.KeyboardTheme_16:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor10(this);
                        keyBackgroundColor = ThemeColors.getThemeColor15(this);
                        break;
                    case R.style.KeyboardTheme_17:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = ThemeColors.getThemeColor1(this);
                        keyBackgroundColor = ThemeColors.getThemeColor17(this);
                        break;
                    case R.style.KeyboardTheme_18:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = KeyboardHelpers.getKeyColor10(this);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor11(this);
                        break;
                    case R.style.KeyboardTheme_19:
                        keyColor = KeyboardHelpers.getKeyColor12(this);
                        backgroundColor = ThemeColors.getThemeColor16(this);
                        keyBackgroundColor = ThemeColors.getThemeColor3(this);
                        break;
                    case R.style.KeyboardTheme_20:
                        keyColor = ThemeColors.getThemeColor6(this);
                        backgroundDrawable = getResources().getDrawable(R.drawable.keyboard_theme_image_8);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor5(this);
                        useDrawable = true;
                        break;
                    case R.style.KeyboardTheme_21:
                        keyColor = KeyboardHelpers.getKeyColor3(this);
                        backgroundColor = KeyboardHelpers.getKeyColor2(this);
                        keyBackgroundColor = KeyboardHelpers.getKeyColor1(this);
                        break;
                }

                if (fontsKeyboardView != null) {
                    fontsKeyboardView.setKeyTextColor(keyColor);
                    // The image background, when chosen, replaces the plain color on the host
                    // view; key text and key background colors are applied in both cases.
                    if (useDrawable) {
                        fontsKeyboardHost.setBackground(backgroundDrawable);
                    } else {
                        fontsKeyboardHost.setBackgroundColor(backgroundColor);
                    }
                    fontsKeyboardView.setKeyBackgroundColor(keyBackgroundColor);
                } else {
                    Log.e("YourTag", "fontsInputView is null");
                }
            }

        }
        suggestionFlipper = inputViewRoot.findViewById(R.id.suggestion_flipper);
        shortcutIcon = inputViewRoot.findViewById(R.id.icon_gif_search);
        candidateLayout = inputViewRoot.findViewById(R.id.candidate_layout);
        emptyStateLayout = inputViewRoot.findViewById(R.id.empty_state_layout);
        rateAppOverlay = inputViewRoot.findViewById(R.id.rate_app_overlay);
        RelativeLayout fontInputRoot = inputViewRoot.findViewById(R.id.font_input_root);
        // The overlay reports its buttons to onRateAppAction on this service.
        rateAppOverlay.setButtonsClickListener(this);
        // Shift state is applied to the letters layout before it is attached, so the keys show the
        // case and font that shiftActive and the selected font call for.
        ThemeState.applyShiftState(shiftActive, defaultKeyboard, settings.getInt("selected_font_id"));

        fontsKeyboardView = inputViewRoot.findViewById(R.id.fonts_keyboard_view);
        fontsKeyboardView.setKeyboard(defaultKeyboard);
        // The service receives the key actions from this view.
        fontsKeyboardView.setOnKeyboardActionListener(this);

        // is_first_start reads false until setup has run. This block seeds the font list with ids
        // equal to each name's position, selects font 0, and turns sound on at intensity 80. It
        // must run before the font list is read below.
        // An order saved before this start (in Font order) is kept.
        if (!firstStartDone) {
            ArrayList<FontItem> fontList = new ArrayList<>();
            String[] fontNames = CommonUtils.getFontNames();

            int index = 0;
            for (String name : fontNames) {
                // Ids equal each name's position in the array, so the first font has id 0 and the
                // chip built for it below gets id 0 too.
                fontList.add(new FontItem(name, index++));
            }
            // An already saved font list is kept; only the selected font, the first-start flag and
            // the sound settings are reset.
            if (!settings.hasFontList()) {
                settings.saveFontList(fontList);
            }
            settings.putInt(0, "selected_font_id");
            settings.putBoolean("is_first_start", true);
            settings.putBoolean("sound", true);
            settings.putInt(80, "sound_intensity");

        }
        ChipGroup mainChipGroup = inputViewRoot.findViewById(R.id.font_chip_group);
        chipGroup = inputViewRoot.findViewById(R.id.suggestion_chip_group);
        dashboardIcon = inputViewRoot.findViewById(R.id.icon_dashboard);
        inputViewRoot.findViewById(R.id.icon_voice).setOnClickListener(new NavigationClickListener(this, 0));
        voiceMoreIcon.setOnClickListener(new NavigationClickListener(this, 1));
        shortcutIcon.setOnClickListener(new NavigationClickListener(this, 2));
        settingsIcon = inputViewRoot.findViewById(R.id.icon_settings);
        // shortcutIcon is reused: the GIF search icon gets its listener first, then the field is
        // pointed at the palette icon, which is what it refers to from here on.
        shortcutIcon = inputViewRoot.findViewById(R.id.icon_palette);

        shortcutIcon.setOnClickListener(new NavigationClickListener(this, 3));

        settingsIcon.setOnClickListener(new NavigationClickListener(this, 4));
        dashboardIcon.setOnClickListener(new NavigationClickListener(this, 5));

        dashboardMoreIcon.setOnClickListener(new NavigationClickListener(this, 6));

        // Read after the first-start block, so on a first start this is the list just seeded.
        ArrayList<FontItem> fonts = settings.getFontList();
        int selectedFontId = settings.getInt("selected_font_id");
        // Exactly one font chip is checked at any time; tapping the checked chip does not clear
        // it.
        mainChipGroup.setSelectionRequired(true);
        mainChipGroup.setSingleSelection(true);
        // Any chips already in the group are removed before one chip per saved font is added.
        if (mainChipGroup.getChildCount() > 0) {
            mainChipGroup.removeAllViews();
        }
        for (FontItem font : fonts) {
            Chip chip = new Chip(contextThemeWrapper, null);
            chip.setText(font.name);
            chip.setClickable(true);
            chip.setTextSize(18.0f);
            chip.setElevation(5.0f);
            // The chip id is the font id, which is how the selected font's chip is found below; if
            // selected_font_id matches no chip, none is checked.
            chip.setId(font.id);
            mainChipGroup.addView(chip);
        }
        Chip selectedChip = mainChipGroup.findViewById(selectedFontId);
        if (selectedChip != null) selectedChip.setChecked(true);

        unlockView = inputViewRoot.findViewById(R.id.unlock_view);


        // Font selection changes from this group are handled by an ImageTarget bound to this
        // service.
        mainChipGroup.setOnCheckedChangeListener(new ImageTarget(this, 14));

        actionButton = inputViewRoot.findViewById(R.id.action_button);
        ViewFlipper iconFlipper = inputViewRoot.findViewById(R.id.icon_flipper);
        toggleButton = inputViewRoot.findViewById(R.id.toggle_button);
        // The toggle switches the icon flipper; onKeyPress unchecks it whenever a character key is
        // handled.
        toggleButton.addOnCheckedChangeListener(new FlipperToggleListener(this, iconFlipper));
        emojiGifPanel = inputViewRoot.findViewById(R.id.emoji_gif_panel);
        // Hidden until key code 1005 opens it; the close button in onClick hides it again.
        emojiGifPanel.setVisibility(View.GONE);

        EmojiView emojiView = inputViewRoot.findViewById(R.id.emoji_view);
        ViewPager gifView = inputViewRoot.findViewById(R.id.gif_view_pager);
        TabLayout gifTabLayout = inputViewRoot.findViewById(R.id.gif_tab_layout);
        // Tabs are generated from the GIF pager's pages; tab changes go to a TabSelectionHandler
        // bound to this service.
        gifTabLayout.setupWithViewPager(gifView);
        gifTabLayout.addOnTabSelectedListener(new TabSelectionHandler(this, 0));
        panelSwitcher = inputViewRoot.findViewById(R.id.panel_switcher);

        // The emoji view is wired by hand: a recent-emoji store, a variant store, this service as
        // click listener, and a pager adapter built from them.
        emojiView.recentStore = new MultiHolder(emojiView.getContext(), 6);
        VariantEmojiStore variantStore = emojiView.variantStore = new VariantEmojiStore(emojiView.getContext());
        emojiView.clickListener = this;
        EmojiPagerAdapter emojiAdapter = emojiView.emojiPanel = new EmojiPagerAdapter(
                emojiView.categoryListener, emojiView.emojiRepository, this, emojiView.recentStore, variantStore);
        emojiView.viewPager.setAdapter(emojiAdapter);
        // Opens on the recent tab when there are recent emojis
        int emojiStartPage = 1;
        // Page 0 is used when the recent store has at least one emoji, otherwise page 1.
        if (emojiView.emojiPanel.recentStore.getRecentEmojis().size() > 0) {
            emojiStartPage = 0;
        }
        emojiView.viewPager.setCurrentItem(emojiStartPage);
        emojiView.onPageSelected(emojiStartPage);
        emojiView.controller = new EmojiViewController(emojiView, this);

        GifPagerAdapter gifAdapter = new GifPagerAdapter();
        // GIF taps from the adapter come back to this service.
        gifAdapter.gifClickListener = this;
        gifAdapter.context = this;
        gifView.setAdapter(gifAdapter);

        // Each of these views reports to onClick, which casts the view to Button, so each must be
        // a Button.
        inputViewRoot.findViewById(R.id.emoji_button).setOnClickListener(this);
        inputViewRoot.findViewById(R.id.gif_button).setOnClickListener(this);
        inputViewRoot.findViewById(R.id.gif_search_button).setOnClickListener(this);
        inputViewRoot.findViewById(R.id.close_panel_button).setOnClickListener(this);
        inputViewRoot.findViewById(R.id.delete_button).setOnClickListener(this);
        return inputViewRoot;
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // The editor's package is remembered in a field and in the KeyboardPrefs file whenever it
        // is known.
        if (attribute != null && attribute.packageName != null) {
            lastTargetPackage = attribute.packageName;
            Log.d("KeyboardService", "Current target package: " + lastTargetPackage);
            SharedPreferences prefs = getSharedPreferences("KeyboardPrefs", Context.MODE_PRIVATE);
            prefs.edit().putString("lastTargetPackage", lastTargetPackage).apply();
        }
        // At most one queued GIF is sent per input start, and only when a connection exists;
        // otherwise the queue is left as it is.
        if (getCurrentInputConnection() != null) {
            if (!pendingGifs.isEmpty()) {
                Media media = pendingGifs.poll();
                if (media != null) {
                    new GifDownloadTask(this, lastTargetPackage).execute(media);
                }
            }
        } else {
            Log.d("KeyboardService", "Input connection not ready, delaying GIF processing");
        }
        // Speech text captured while no connection existed is committed once a connection is
        // available and then cleared. For example, "hello" held in PendingSpeech is committed on
        // the next start that has a connection, and later starts commit nothing.
        PendingSpeech.inputConnection = getCurrentInputConnection();
        if (PendingSpeech.inputConnection != null && !PendingSpeech.text.isEmpty()) {
            PendingSpeech.inputConnection.commitText(PendingSpeech.text, 1);
            PendingSpeech.text = "";
        }

        // Number, date-time and phone editors get the symbols layout; every other class gets the
        // letters layout.
        int inputType = attribute.inputType & InputType.TYPE_MASK_CLASS;
        if (inputType == InputType.TYPE_CLASS_NUMBER || inputType == InputType.TYPE_CLASS_DATETIME ||
                inputType == InputType.TYPE_CLASS_PHONE) {
            currentKeyboard = symbolKeyboard;
        } else {
            currentKeyboard = defaultKeyboard;
            try {
                // Auto-caps is applied only while the letters layout is the one shown. A nonzero
                // getCursorCapsMode means the editor wants a capital at the cursor, for example at
                // the start of a sentence, and that turns shiftActive on; caps lock keeps it on
                // regardless. Any exception in this block leaves shift state unchanged.
                if (getCurrentInputConnection() != null && settings != null && fontsKeyboardView != null) {
                    if (defaultKeyboard == fontsKeyboardView.getKeyboard()) {
                        int caps = 0;
                        EditorInfo editorInfo = getCurrentInputEditorInfo();
                        if (editorInfo != null && editorInfo.inputType != InputType.TYPE_NULL) {
                            caps = getCurrentInputConnection().getCursorCapsMode(attribute.inputType);
                        }
                        ThemeState.applyShiftState(capsLocked || caps != 0, defaultKeyboard, settings.getInt("selected_font_id"));
                        fontsKeyboardView.invalidateKeys();
                        shiftActive = capsLocked || caps != 0;
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // Returns early while settings is not yet set, before touching any view.
        if (settings == null) return;
        rateAppOverlay.setVisibility(View.GONE);
        // When the theme_changed_status flag is set, the view is rebuilt and installed with the
        // new theme, and the flag is cleared so the rebuild happens once.
        if (settings.getBoolean("theme_changed_status")) {
            onCreateInputView();
            setInputView(onCreateInputView());
            settings.putBoolean("theme_changed_status", false);
        }
        // The layout chosen in onStartInput is applied here, when the view is about to be shown.
        fontsKeyboardView.setKeyboard(currentKeyboard);
        fontsKeyboardView.reset();
    }


    @Override
    public void onFinishInput() {
        super.onFinishInput();

        // The next editor starts from the letters layout unless onStartInput chooses otherwise.
        currentKeyboard = defaultKeyboard;
        if (fontsKeyboardView != null) fontsKeyboardView.reset();

    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);

    }

    /**
     * Handles one key. Delete removes a character before the cursor and from wordBuffer; code 1005
     * swaps the keyboard for the emoji and GIF panel; every other code appends a converted
     * character to wordBuffer and then runs the key-specific switch below.
     */
    public void onKeyPress(int keyCode, String typedCharacter) {
        InputConnection inputConnection = getCurrentInputConnection();
        // PendingSpeech gets the current connection on each key; with no connection the key is
        // dropped.
        PendingSpeech.inputConnection = inputConnection;
        if (inputConnection == null) return;

        // Any key swaps the empty-state layout for the candidate bar.
        emptyStateLayout.setVisibility(View.GONE);
        candidateLayout.setVisibility(View.VISIBLE);
        voiceMoreIcon.setVisibility(View.VISIBLE);
        dashboardMoreIcon.setVisibility(View.VISIBLE);
        if (typedText == null) typedText = new StringBuilder();
        StringBuilder sb = wordBuffer;
        // ThemeState.clearBuffer is a one-shot flag raised elsewhere; it empties the word buffer
        // before this key is handled and is then lowered.
        if (ThemeState.clearBuffer.equals(Boolean.TRUE)) {
            sb.setLength(0);
            ThemeState.clearBuffer = Boolean.FALSE;
        }

        if (keyCode == Keyboard.KEYCODE_DELETE) {
            // Only a key-down event is sent to the editor for delete.
            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
            triggerKeyFeedback(keyCode);

            // The buffer loses its last char. A converted letter stored as more than one char,
            // such as a letter plus a combining mark, loses only its last char here.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            } else if (typedHistory.size() <= 0) {
                emptyStateLayout.setVisibility(View.VISIBLE);
                candidateLayout.setVisibility(View.GONE);
            }
        } else if (keyCode == 1005) {
            // Code 1005 hides the keyboard, toggle and action button, shows the emoji and GIF
            // panel, and clears the suggestion chips.
            fontsKeyboardView.invalidateKeys();
            emojiGifPanel.setVisibility(View.VISIBLE);
            fontsKeyboardHost.setVisibility(View.GONE);
            toggleButton.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
            chipGroup.removeAllViews();

            ((ViewGroup) emojiGifPanel.getParent()).setLayoutTransition(null);

            if (getCurrentInputConnection() == null) {
                Log.e("KeyboardService", "InputConnection is null");
            }
        } else {
            // Every key other than delete and 1005 reaches this chain, including shift, space,
            // Done and the layout keys, so each appends a converted char first; the cases below
            // that need an empty buffer clear it afterwards. Font ids 3 to 34 use lookup tables in
            // which a char with no entry is kept as typed; ids 23, 25 and 26 share one table.
            settings.getInt("selected_font_id");
            if (settings.getInt("selected_font_id") == 3) {
                String converted = (String) LookalikeCharMap.frakturLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 4) {
                String converted = (String) LookalikeCharMap.doubleStruckLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 5) {
                String converted = (String) LookalikeCharMap.currencySymbolLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 6) {
                String converted = (String) LookalikeCharMap.mathScriptLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 7) {
                String converted = (String) LookalikeCharMap.negativeCircledLetters.getOrDefault(typedCharacter, typedCharacter);

                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 8) {
                String converted = (String) LookalikeCharMap.lisuLookalikeLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);

            } else if (settings.getInt("selected_font_id") == 12) {
                String converted = (String) LookalikeCharMap.doubleBracketCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 13) {
                // Font 13 is treated in reverse. The input is split on single spaces, each piece
                // is matched against the glyph table, and unmatched pieces are kept as typed. The
                // spaces themselves are not re-added, so "x y" with no matches becomes "xy".
                // Maps lookalike glyphs back to Latin capitals
                StringBuilder latinText = new StringBuilder();
                String[] pieces = typedCharacter.split(" ");

                for (String piece : pieces) {
                    String glyph = piece.trim();
                    // Each piece is compared after trim but, in the default case, appended
                    // untrimmed.
                    switch (glyph) {
                        case "\uff8c":
                            latinText.append("J");
                            break;
                        case "\u51e0\u0303":
                            latinText.append(" ");
                            break;
                        case "\u5342":
                            latinText.append("A");
                            break;
                        case "\u5369":
                            latinText.append("P");
                            break;
                        case "|":
                            latinText.append("I");
                            break;
                        case "\u3116":
                            latinText.append("O");
                            break;
                        case "\u3112":
                            latinText.append("T");
                            break;
                        case "\u722a":
                            latinText.append("M");
                            break;
                        case "\u5c71":
                            latinText.append("W");
                            break;
                        case "\u5344":
                            latinText.append("H");
                            break;
                        case "\u4e42":
                            latinText.append("X");
                            break;
                        case "\u161c":
                            latinText.append("G");
                            break;
                        case "\u5343":
                            latinText.append("F");
                            break;
                        case "\u5c3a":
                            latinText.append("R");
                            break;
                        case "\u51e0":
                            latinText.append("N");
                            break;
                        case "\u4e43":
                            latinText.append("B");
                            break;
                        case "\u15ea":
                            latinText.append("D");
                            break;
                        case "\u4e02":
                            latinText.append("S");
                            break;
                        case "\u3125":
                            latinText.append("L");
                            break;
                        case "\u4e47":
                            latinText.append("E");
                            break;
                        case "\u3129":
                            latinText.append("U");
                            break;
                        case "\u531a":
                            latinText.append("C");
                            break;
                        case "\u4e59":
                            latinText.append("Z");
                            break;
                        case "\u311a":
                            latinText.append("Y");
                            break;
                        case "\u049c":
                            latinText.append("K");
                            break;
                        case "\u04a8":
                            latinText.append("Q");
                            break;
                        case "\u142f":
                            latinText.append("V");
                            break;
                        default:
                            latinText.append(piece);
                    }
                }
                sb.append(latinText.toString());
            } else if (settings.getInt("selected_font_id") == 14) {
                String converted = (String) LookalikeCharMap.strikeCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 15) {
                String converted = (String) LookalikeCharMap.arrowBelowCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 16) {
                String converted = (String) LookalikeCharMap.lineBelowCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 17) {
                String converted = (String) LookalikeCharMap.longStrokeCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 18) {
                String converted = (String) LookalikeCharMap.bracketedLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 19) {
                String converted = (String) LookalikeCharMap.tildeCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 20) {
                String converted = (String) LookalikeCharMap.barCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 21) {
                String converted = (String) LookalikeCharMap.circledLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 22) {
                String converted = (String) LookalikeCharMap.squaredLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 24) {
                String converted = (String) LookalikeCharMap.smallCapsLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 23 || settings.getInt("selected_font_id") == 25 || settings.getInt("selected_font_id") == 26) {
                String converted = (String) LookalikeCharMap.mixedCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 27) {
                String converted = (String) LookalikeCharMap.bridgeBelowLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 28) {
                String converted = (String) LookalikeCharMap.heartBridgeAboveLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 29) {
                String converted = (String) LookalikeCharMap.starCombiningLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 30) {
                String converted = (String) LookalikeCharMap.heartPrefixedLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 31) {
                String converted = (String) LookalikeCharMap.digitLookalikeLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 32) {
                String converted = (String) LookalikeCharMap.scriptPairLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 34) {
                String converted = (String) LookalikeCharMap.angleBracketedLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 33) {
                String converted = (String) LookalikeCharMap.thaiDigitBracketedLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 9) {
                String converted = (String) LookalikeCharMap.monospaceLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 10) {
                String converted = (String) LookalikeCharMap.upsideDownLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else if (settings.getInt("selected_font_id") == 11) {
                String converted = (String) LookalikeCharMap.macronBelowLetters.getOrDefault(typedCharacter, typedCharacter);
                sb.append(converted);
            } else {
                // Fonts with no table use NFKD normalization: a precomposed "é" becomes "e"
                // followed by a combining acute accent, so the buffer grows by two chars for one
                // key.
                String convertedInput = Normalizer.normalize(typedCharacter, Normalizer.Form.NFKD);
                sb.append(convertedInput);

            }

            // Debounce: the pending lookup from the previous key is removed and a new one is
            // posted 300 ms out.
            if (pendingLookup != null) delayHandler.removeCallbacks(pendingLookup);
            pendingLookup = new DelayedAction(this, 17);
            delayHandler.postDelayed(pendingLookup, 300);
            triggerKeyFeedback(keyCode);
            // Handling a character key unchecks the toggle, which switches the icon flipper back.
            if (toggleButton != null && toggleButton.isChecked()) toggleButton.setChecked(false);

            switch (keyCode) {
                case Keyboard.KEYCODE_CANCEL:
                    break;

                case Keyboard.KEYCODE_DONE:
                    // Done acts only when a character has been committed since the last Done;
                    // otherwise nothing is sent and wordBuffer keeps the converted Done char
                    // appended above.
                    if (pendingEnter) {
                        // Send the actual Enter/Action
                        if (pendingEnter) {
                            EditorInfo editorInfo = getCurrentInputEditorInfo();
                            // The no-enter flag is kept in the mask, so a field that sets it never
                            // matches the four actions. For example, IME_ACTION_SEND (4) with
                            // IME_FLAG_NO_ENTER_ACTION (0x40000000) gives 0x40000004, which falls
                            // to the default and sends an Enter key; IME_ACTION_DONE (6) also
                            // falls to the default.
                            int action = editorInfo.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
                            switch (action) {
                                case EditorInfo.IME_ACTION_GO:
                                    inputConnection.performEditorAction(EditorInfo.IME_ACTION_GO);
                                    break;
                                case EditorInfo.IME_ACTION_SEARCH:
                                    inputConnection.performEditorAction(EditorInfo.IME_ACTION_SEARCH);
                                    break;
                                case EditorInfo.IME_ACTION_SEND:
                                    inputConnection.performEditorAction(EditorInfo.IME_ACTION_SEND);
                                    break;
                                case EditorInfo.IME_ACTION_NEXT:
                                    inputConnection.performEditorAction(EditorInfo.IME_ACTION_NEXT);
                                    break;
                                default:
                                    sendDownUpKeyEvents(KeyEvent.KEYCODE_ENTER);
                                    break;
                            }
                            pendingEnter = false;
                        }
                        pendingEnter = false;   // prepare for next
                        sb.setLength(0);
                    }
                    break;

                case Keyboard.KEYCODE_SHIFT:
                    // Shift always empties the buffer, since the shift code itself was just
                    // appended to it.
                    sb.setLength(0);

                    if (settings != null && fontsKeyboardView != null) {
                        long currentTime = System.currentTimeMillis();
                        // Example: a press at 0 ms turns shiftActive on; a press at 200 ms is a
                        // double tap and sets capsLocked; a press at 2000 ms, with caps lock on,
                        // turns both off. lastShiftTime starts at 0, so a first press is never a
                        // double tap.
                        boolean isDoubleTap = (currentTime - lastShiftTime) < 300;

                        KeyboardLayout shownKeyboard = fontsKeyboardView.getKeyboard();

                        // Shift state changes only while the letters layout is shown; on other
                        // layouts the press just records its time and reapplies the existing state
                        // to the letters layout.
                        if (defaultKeyboard == shownKeyboard) {
                            if (isDoubleTap) {
                                capsLocked = true;
                            } else {
                                if (capsLocked) {
                                    shiftActive = false;
                                } else {
                                    shiftActive = !shiftActive;
                                }
                                capsLocked = false;
                            }
                        }

                        lastShiftTime = currentTime;
                        ThemeState.applyShiftState((shiftActive || capsLocked), defaultKeyboard, settings.getInt("selected_font_id"));
                        fontsKeyboardView.invalidateKeys();
                    }
                    break;

                case 32: // Space bar trigger
                    String trimmed = sb.toString().trim();

                    // Only buffered words of two or more chars update the model and the chips;
                    // shorter input clears the buffer and leaves the chips as they are.
                    if (trimmed.length() > 1 && !trimmed.matches("\\p{Punct}")) {
                        // Update the model
                        String modelKey = lastPreviousWord + " " + lastCurrentWord;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // The inner map for the key is created if absent, then the entry for
                            // the new word is updated through ApiCompat.computeEntry with a
                            // WordCountIncrement. Model updates happen only on API 24 and above.
                            ApiCompat.computeEntry(wordPredictor.model.computeIfAbsent(modelKey, new MapFactory(1)), trimmed, new WordCountIncrement());
                            getSharedPreferences("TrigramModelPrefs", Context.MODE_PRIVATE).edit().putString("TrigramModel", new Gson().toJson(wordPredictor.model)).apply();
                        }
                        // Predict next words
                        String predictionKey = lastCurrentWord + " " + trimmed;
                        HashMap<String, Integer> counts = wordPredictor.model.get(predictionKey);
                        String predictedWords;
                        // Next words are ordered by count, highest first. On API levels below 24
                        // the list stays empty, so the joined string is empty and the chips are
                        // cleared.
                        if (counts != null && !counts.isEmpty()) {
                            ArrayList<String> sortedWords = new ArrayList<>();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                StreamUtils.mapKeys(counts.entrySet().stream()
                                        .sorted(Map.Entry.<String, Integer>comparingByValue().reversed()))
                                        .forEachOrdered(new WordCollector(sortedWords));
                            }
                            // Candidates are joined with ", " and split on ", " below, one chip per
                            // word. Example: counts {friend=3, day=1} give "friend" and "day".
                            predictedWords = String.join(", ", sortedWords);
                        } else {
                            predictedWords = "";
                        }
                        if (predictedWords != null && !predictedWords.isEmpty()) {
                            List<String> words = null;
                            // Splits the joined string back into words and drops blank pieces; on
                            // API levels below 24 the list stays null and no chips are updated.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                words = Arrays.stream(predictedWords.split(", "))
                                        .filter(w -> !w.trim().isEmpty())
                                        .collect(Collectors.toList());
                            }
                            if (words != null && !words.isEmpty()) {
                                updateSuggestionChips(words);
                                suggestionsShown = true;
                            }
                        } else {
                            Log.d("Prediction", "No prediction availableMA.");
                            // An empty list makes updateSuggestionChips show the empty state,
                            // unless the chips already hold an empty list.
                            updateSuggestionChips(Collections.emptyList());
                            suggestionsShown = true;
                        }
                    } else {
                        Log.d("HandleSpace", "Single character or punctuation found, not sending to ChipGroup.");
                        sb.setLength(0);
                    }

                    // History updates
                    lastPreviousWord = lastCurrentWord;
                    lastCurrentWord = trimmed;
                    sb.setLength(0);
                    // A space is committed whatever the buffer held.
                    getCurrentInputConnection().commitText(" ", 1);
                    break;

                // Codes -103, -102 and -101 switch the view to the symbols, letters and numeric
                // layouts; only the numeric switch forces a key redraw.
                case -103:
                    fontsKeyboardView.setKeyboard(symbolKeyboard);
                    break;

                case -102:
                    fontsKeyboardView.setKeyboard(defaultKeyboard);
                    break;

                case -101:
                    fontsKeyboardView.setKeyboard(numericKeyboard);
                    fontsKeyboardView.invalidateKeys();
                    break;

                default:
                    inputConnection.getTextBeforeCursor(1000, 0);

                    // Highlight the typed text
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(typedCharacter);
                    spannableStringBuilder.setSpan(
                            new ForegroundColorSpan(ThemeState.highlightColor),
                            0,
                            spannableStringBuilder.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // Commit the text with highlighting
                    inputConnection.commitText(spannableStringBuilder, 1);
                    // A committed character arms the next Done press to send the editor action.
                    pendingEnter = true;
                    // Shift is one-shot: the first committed character turns it off unless caps
                    // lock is on. lastShiftTime is reset to 0 so the next shift press cannot count
                    // as the second half of a double tap.
                    if (!capsLocked && shiftActive) {
                        shiftActive = false;
                        lastShiftTime = 0;
                        if (settings != null) {
                            ThemeState.applyShiftState(false, defaultKeyboard, settings.getInt("selected_font_id"));
                            fontsKeyboardView.invalidateKeys();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Plays the key sound, then vibrates for 20 ms when the vibration setting is on. Any exception
     * from either is caught here, so key handling carries on without feedback.
     */
    public final void triggerKeyFeedback(int keyCode) {
        try {
            playKeySound(keyCode);
            if (settings.getBoolean("vibration")) {
                ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
            }
        } catch (Exception e) {
        }
    }

    public final void playKeySound(int keyCode) {

        if (settings.getBoolean("sound")) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Sound intensity is stored as a percentage; 80, the first-start value, gives a volume
            // of 0.8.
            float soundIntensity = settings.getInt("sound_intensity");
            float volume = soundIntensity / 100f;
            switch (keyCode) {
                case 32:
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_SPACEBAR, volume);
                    break;
                // Done plays the return sound followed by the delete sound.
                case Keyboard.KEYCODE_DONE:
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_RETURN, volume);
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume);
                    break;
                case Keyboard.KEYCODE_DELETE:
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_DELETE, volume);
                    break;
                // Any other code, including the 138 passed by the emoji and click handlers, plays
                // the standard key sound.
                default:
                    audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, volume);

                    break;
            }
        }
    }

    @Override
    public void onEmojiSelected(EmojiImageView emojiImageView, EmojiData emojiData) {
        // Emoji taps give the standard key feedback, then commit the emoji's text with the cursor
        // placed after it.
        triggerKeyFeedback(138);
        String unicode = emojiData.unicode;
        if (unicode != null) {
            Log.d("KeyboardService", "Emoji Unicode: " + unicode);
            InputConnection inputConnection = getCurrentInputConnection();
            if (inputConnection != null) {
                inputConnection.commitText(unicode, 1);
            } else {
                Log.e("KeyboardService", "InputConnection is null");
            }
        } else {
            Log.e("KeyboardService", "Emoji Unicode is null");
        }
    }

    @Override
    public void onClick(View v) {
        triggerKeyFeedback(138);
        // Each view that reports here must be a Button, since the cast throws otherwise.
        Button button = (Button) v;
        switch (button.getId()) {
            case R.id.gif_button:
                // The panel switcher shows the GIF pager at child 1 and the emoji view at child 0.
                panelSwitcher.setDisplayedChild(1);
                break;
            case R.id.delete_button:
                if (getCurrentInputConnection() != null) {
                    getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
                break;
            case R.id.emoji_button:
                panelSwitcher.setDisplayedChild(0);
                break;
            case R.id.gif_search_button:
                Context context = getApplicationContext();
                // Opens GiphyActivity from the application context; FLAG_ACTIVITY_NEW_TASK is
                // needed because a service has no activity task to start it in.
                Intent intent = new Intent(context, GiphyActivity.class);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case R.id.close_panel_button:
                // Closing the panel brings the keyboard back and hides the toggle, the action
                // button and the suggestion flipper.
                emojiGifPanel.setVisibility(View.GONE);
                toggleButton.setVisibility(View.GONE);
                fontsKeyboardHost.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                suggestionFlipper.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onWindowShown() {
        super.onWindowShown();
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection != null) {
            // Asks the editor to report the cursor position right away when the keyboard window
            // appears.
            inputConnection.requestCursorUpdates(InputConnection.CURSOR_UPDATE_IMMEDIATE);
        }
    }

    @Override
    public void onRateAppAction(boolean closeClicked, boolean submitClicked) {
        // Close hides the overlay. Submit opens the app's store page and then hides it; if
        // starting the activity throws, the exception is caught and the overlay stays visible.
        // With neither flag set the overlay is hidden too.
        if (closeClicked && rateAppOverlay != null) {
            rateAppOverlay.setVisibility(View.GONE);

            return;
        }

        if (submitClicked && rateAppOverlay != null) {
            try {
                Uri uri = Uri.parse("market://details?id=com.syvizo.fonts.collections");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                rateAppOverlay.setVisibility(View.GONE);
            } catch (Exception e) {
            }
            return;
        }
        if (rateAppOverlay == null) return;

        rateAppOverlay.setVisibility(View.GONE);

    }

    /**
     * Rebuilds the suggestion chips only when the list differs from the one already shown, and
     * keeps a copy of the new list. At most the first five words get chips, each showing the word
     * styled for the selected font and passing the plain word to its click listener. An empty new
     * list shows the empty-state layout and hides the candidate bar; since currentSuggestions
     * starts empty, a first call with an empty list changes nothing.
     */
    public final void updateSuggestionChips(List<String> suggestions) {
        Log.d("UpdateChipGroup", "Updating chip group with suggestions.");

        if (!currentSuggestions.equals(suggestions)) {
            Log.d("UpdateChipGroup", "New suggestions detected, updating chip group.");
            chipGroup.removeAllViews();
            currentSuggestions = new ArrayList<>(suggestions);

            // Example: eight predicted words give five chips, the five highest counts after the
            // sort on space.
            int suggestionsToAdd = Math.min(suggestions.size(), 5);

            if (suggestions.isEmpty()) {
                emptyStateLayout.setVisibility(View.VISIBLE);
                candidateLayout.setVisibility(View.GONE);
                System.out.println("suggestionsNOO" + suggestions);
                return;
            }

            suggestionFlipper.setVisibility(View.VISIBLE);
            for (int i = 0; i < suggestionsToAdd; i++) {
                String word = suggestions.get(i);
                Chip chip = new Chip(chipGroup.getContext(), null);
                CharSequence formattedWord = FontText.styleWord(settings.getInt("selected_font_id"), word);
                chip.setText(formattedWord);
                // Chip backgrounds use the same highlight color as committed characters.
                chip.setChipBackgroundColor(ColorStateList.valueOf(ThemeState.highlightColor));
                chip.setClickable(true);
                chip.setOnClickListener(new ActionClickListener(this, 2, word));
                chipGroup.addView(chip);
            }

        } else {
            Log.d("UpdateChipGroup", "Suggestions are the same, no need to update.");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the recognizer created in onCreate.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }
    }

}
