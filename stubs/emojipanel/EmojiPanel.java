// Stand-in for the Giphy SDK (not served) UI: its emoji-variations popup, holding the variations and their GifViews. Members MultiHolder uses only.
package emojipanel;

import java.util.ArrayList;
import java.util.List;

public final class EmojiPanel {
    public List emojiList;
    public ArrayList emojiViewList;
}
