package com.syvizo.fonts.collections.Emoji;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.emoji.model.EmojiData;

/** One cell of the emoji panel: draws its emoji's glyph. */
public final class EmojiImageView extends AppCompatTextView {
    public EmojiData emoji;

    public EmojiImageView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        // opaque, so the glyphs are not drawn at the theme's faded default text colour
        setTextColor(Color.BLACK);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
    }

    public void setEmoji(EmojiData emoji) {
        this.emoji = emoji;
        setText(emoji.unicode);
    }
}
