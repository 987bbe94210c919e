package com.syvizo.fonts.collections.emoji;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.emoji.model.EmojiData;

import com.syvizo.fonts.collections.Emoji.EmojiImageView;
import com.syvizo.fonts.collections.Emoji.EmojiView;
import com.syvizo.fonts.collections.R;
import com.syvizo.fonts.collections.keyboard.KeyboardHost;

import emoji.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

/** The emoji panel: open it with key 1005, pick emojis, find them again among the recents. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class EmojiPanelTest {

    @Test
    public void tappedEmojiIsTypedAndComesBackOnTheRecentPage() throws Exception {
        EmojiData thumbsUp = EmojiManager.getInstance().categories[1].getEmojis()[0];
        EmojiData smile = EmojiManager.getInstance().categories[0].getEmojis()[0];
        KeyboardHost host = KeyboardHost.start();
        host.tap(1005);
        assertEquals(View.VISIBLE, host.inputView.findViewById(R.id.emoji_gif_panel).getVisibility());
        host.emojiCell(2, thumbsUp).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        host.emojiCell(1, smile).performClick();
        assertEquals(thumbsUp.unicode + smile.unicode, host.editText.getText().toString());
        // The panel's DEL button deletes the last emoji.
        host.inputView.findViewById(R.id.delete_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(thumbsUp.unicode, host.editText.getText().toString());

        // Close the panel and open it again: the recent tab lists the picks, newest first.
        host.inputView.findViewById(R.id.close_panel_button).performClick();
        host.tap(1005);
        EmojiView emojiView = host.inputView.findViewById(R.id.emoji_view);
        host.emojiCell(0, thumbsUp);
        assertEquals(smile.unicode, emojiView.emojiPanel.emojiList.adapter.getItem(0).unicode);
        assertEquals(thumbsUp.unicode, emojiView.emojiPanel.emojiList.adapter.getItem(1).unicode);

        // The picks are saved: a new keyboard view opens on the recent tab.
        KeyboardHost next = KeyboardHost.start();
        EmojiView nextView = next.inputView.findViewById(R.id.emoji_view);
        assertEquals(0, nextView.viewPager.getCurrentItem());
        assertEquals(2, nextView.emojiPanel.recentStore.getRecentEmojis().size());
    }

    @Test
    public void longPressOffersVariantsAndTheCellKeepsThePick() throws Exception {
        EmojiData thumbsUp = EmojiManager.getInstance().categories[1].getEmojis()[0];
        EmojiData medium = thumbsUp.variants.get(2);
        KeyboardHost host = KeyboardHost.start();
        host.tap(1005);

        // An emoji without variants has no popup: the long press is not consumed.
        assertFalse(host.emojiCell(1, EmojiManager.getInstance().categories[0].getEmojis()[0]).performLongClick());

        EmojiImageView cell = host.emojiCell(2, thumbsUp);
        assertTrue(cell.performLongClick());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        LinearLayout row = (LinearLayout) popup.getContentView();
        assertEquals(6, row.getChildCount());
        row.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(medium.unicode, host.editText.getText().toString());
        assertFalse(popup.isShowing());

        // A new keyboard view shows the picked variant in the emoji's cell.
        KeyboardHost next = KeyboardHost.start();
        next.tap(1005);
        assertEquals(medium.unicode, next.emojiCell(2, medium).emoji.unicode);
    }
}
