package emoji;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.emoji.EmojiPagerAdapter;
import app.emoji.model.EmojiData;

import com.syvizo.fonts.collections.Emoji.EmojiImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The emojis of one panel page. Each cell shows the variant last picked for its emoji; a tap
 * picks it, a long press offers its variants.
 */
public final class EmojiAdapter extends ArrayAdapter<EmojiData> {
    public final EmojiPagerAdapter pagerAdapter;

    public EmojiAdapter(Context context, List<EmojiData> emojis, EmojiPagerAdapter pagerAdapter) {
        super(context, 0, new ArrayList<>(emojis));
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmojiImageView cell = (EmojiImageView) convertView;
        if (cell == null) {
            EmojiImageView newCell = new EmojiImageView(getContext());
            newCell.setOnClickListener(view -> pagerAdapter.onEmojiClick(newCell, newCell.emoji));
            newCell.setOnLongClickListener(view -> pagerAdapter.onEmojiLongClick(newCell, newCell.emoji));
            cell = newCell;
        }
        cell.setEmoji(pagerAdapter.variantStore.getVariant(getItem(position)));
        return cell;
    }
}
