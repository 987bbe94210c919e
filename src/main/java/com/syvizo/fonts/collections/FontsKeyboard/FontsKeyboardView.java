/*
 * Paints the keys itself as rounded rectangles with centred labels, using two Paint objects whose
 * colours the setters change before forcing a redraw. On every tap, the current keyboard's keys
 * are scanned to map the key code back to a label, and onDraw scans the same KeyboardLayout again
 * on every frame.
 */
package com.syvizo.fonts.collections.FontsKeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.callbacks.InputCallbacks;
import app.keys.KeyboardLayout;

/**
 * The drawn keyboard. Keys are painted with the theme's key text and key background colours, and
 * each tapped key is reported with its current label, so styled letters reach the service as
 * shown.
 */
public class FontsKeyboardView extends KeyboardView {

    public final Paint keyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every key in onDraw, so drawing allocates no rectangle per key.
     */
    public final RectF keyRect = new RectF();

    public FontsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Turns off the base class's popup preview, so a pressed key shows no magnified bubble.
        setPreviewEnabled(false);
        keyPaint.setColor(0xFF37474F);
        labelPaint.setColor(0xFFFFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // 20 sp in pixels; scaledDensity includes the user's font scale.
        labelPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setKeyTextColor(int color) {
        labelPaint.setColor(color);
        invalidate();
    }

    public void setKeyBackgroundColor(int color) {
        keyPaint.setColor(color);
        invalidate();
    }

    @Override
    public KeyboardLayout getKeyboard() {
        // Throws ClassCastException if the keyboard set on the view is not a KeyboardLayout.
        return (KeyboardLayout) super.getKeyboard();
    }

    /**
     * Reports each key with its label; a key without a label reports its code as a character.
     */
    public void setOnKeyboardActionListener(InputCallbacks callbacks) {
        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Only key taps are forwarded; the press, release, text and swipe events below are
                // dropped.
                callbacks.onKeyPress(primaryCode, labelOf(primaryCode));
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    public String labelOf(int code) {
        // Takes the first key whose primary code matches and which has a label. Example: code 97
        // with no labelled key returns "a".
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.codes[0] == code && key.label != null) return key.label.toString();
        }
        return String.valueOf((char) code);
    }

    public void invalidateKeys() {
        invalidateAllKeys();
    }

    /**
     * Drops a pending key preview or popup, for a new input field.
     */
    public void reset() {
        closing();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Keyboard keyboard = getKeyboard();
        if (keyboard == null) return;
        // The corner radius is 6 dp, and each key is inset 3 px on every side so neighbouring keys
        // show a gap. super.onDraw is not called, so only this painting appears, and a key without
        // a label gets only its background.
        float radius = 6 * getResources().getDisplayMetrics().density;
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        for (Keyboard.Key key : keyboard.getKeys()) {
            keyRect.set(key.x + getPaddingLeft() + 3, key.y + getPaddingTop() + 3,
                    key.x + getPaddingLeft() + key.width - 3, key.y + getPaddingTop() + key.height - 3);
            canvas.drawRoundRect(keyRect, radius, radius, keyPaint);
            if (key.label != null) {
                // Centres the text vertically. ascent is negative, so with ascent -15 and descent
                // 5 the baseline sits 5 px below the key's centre.
                float baseline = keyRect.centerY() - (metrics.ascent + metrics.descent) / 2;
                canvas.drawText(key.label.toString(), keyRect.centerX(), baseline, labelPaint);
            }
        }
    }
}
