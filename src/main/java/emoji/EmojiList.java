package emoji;

import android.content.Context;
import android.util.TypedValue;
import android.widget.GridView;

import app.dispatch.MultiHolder;

/** The grid of one panel page; the recent page also holds the recent store it is filled from. */
public final class EmojiList extends GridView {
    public final EmojiAdapter adapter;
    public final MultiHolder recentStore;

    public EmojiList(Context context, EmojiAdapter adapter, MultiHolder recentStore) {
        super(context);
        this.adapter = adapter;
        this.recentStore = recentStore;
        setColumnWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics()));
        setNumColumns(AUTO_FIT);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setAdapter(adapter);
    }
}
