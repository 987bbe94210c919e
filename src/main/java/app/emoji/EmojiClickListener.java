package app.emoji;

import app.emoji.model.EmojiData;

import com.syvizo.fonts.collections.Emoji.EmojiImageView;

/** Receives the emoji picked in the emoji panel. */
public interface EmojiClickListener {
    void onEmojiSelected(EmojiImageView emojiImageView, EmojiData emojiData);
}
