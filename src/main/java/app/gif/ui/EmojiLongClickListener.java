/*
 * Passes the emoji at a fixed list position to the owning popup's long-click callback and always
 * reports the long press as consumed.
 */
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "this$0");
        kotlin.jvm.functions.Function1 longClickAction = popup.onEmojiLongClick;
        List list = popup.emojiList;
        // emojiList must be set before any long press, or this throws
        // UninitializedPropertyAccessException. position must lie inside the list, or get throws.
        if (list != null) {
            longClickAction.invoke(list.get(this.position));
            return true;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emojiList");
        throw null;
    }
}
