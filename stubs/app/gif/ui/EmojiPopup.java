// Stand-in for the Giphy UI SDK's internal emoji-variation popup, with the fields its click, long-click, touch and
// dismiss listeners use.
package app.gif.ui;

import android.widget.PopupWindow;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class EmojiPopup {
    public PopupWindow popupWindow;
    public List emojiList;
    public Function1 onEmojiClick;
    public Function1 onEmojiLongClick;
    public Function0 onDismiss;
}
