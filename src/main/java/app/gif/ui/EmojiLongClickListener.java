package app.gif.ui;

import android.view.View;

import java.util.List;

public final class EmojiLongClickListener implements View.OnLongClickListener {

    public final EmojiPopup owner;
    public final int position;

    public EmojiLongClickListener(EmojiPopup emojiPopup, int position) {
        this.owner = emojiPopup;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        EmojiPopup popup = this.owner;
        j7.h_2.e("this$0", popup);
        i7.l_2 longClickAction = popup.onEmojiLongClick;
        List list = popup.emojiList;
        if (list != null) {
            // A long press reports the emoji but leaves the popup open. Returning true consumes it
            // so no click follows, and a null emojiList throws.
            longClickAction.i(list.get(this.position));
            return true;
        }
        j7.h_2.i("emojiList");
        throw null;
    }
}
