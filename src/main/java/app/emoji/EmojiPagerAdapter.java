/*
 * Each page is an EmojiList built around an EmojiAdapter, and each of those adapters is handed
 * this pager adapter. The recent page is built from recentStore's current list when the pager
 * creates it, and it stays reachable through emojiList only while it is attached. A long press on
 * an emoji that has variants opens a focusable popup row showing the base and its variants.
 * Picking one from the row replaces the pressed cell's emoji and goes through the same pick path
 * as a plain tap.
 */
package app.emoji;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;

import app.dispatch.MultiHolder;
import app.emoji.model.EmojiData;

import category.EmojiCategory;

import emojis.VariantEmojiStore;
import com.syvizo.fonts.collections.Emoji.EmojiImageView;

import core.CategoryListener;

import emoji.EmojiAdapter;
import emoji.EmojiList;
import emoji.EmojiManager;

import java.util.Arrays;

/**
 * Pages of the emoji panel: page 0 holds the recent emojis, then one grid per category. A picked
 * emoji is added to the recents (and its variant remembered) before it goes to the click listener.
 */
public final class EmojiPagerAdapter extends PagerAdapter {
    public final CategoryListener categoryListener;
    public final EmojiManager emojiRepository;
    public final EmojiClickListener clickListener;
    public final MultiHolder recentStore;
    public final VariantEmojiStore variantStore;
    /** The recent page while it exists. */
    public EmojiList emojiList;
    private PopupWindow variantPopup;

    public EmojiPagerAdapter(CategoryListener categoryListener, EmojiManager emojiRepository, EmojiClickListener clickListener, MultiHolder recentStore, VariantEmojiStore variantStore) {
        this.categoryListener = categoryListener;
        this.emojiRepository = emojiRepository;
        this.clickListener = clickListener;
        this.recentStore = recentStore;
        this.variantStore = variantStore;
    }

    @Override
    public int getCount() {
        // There is one page per category plus the recent page at position 0, so category page p
        // shows categories[p - 1].
        return emojiRepository.categories.length + 1;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        EmojiList page;
        if (position == 0) {
            // Only the recent page is given recentStore as its third argument; category pages get
            // null there.
            page = new EmojiList(context, new EmojiAdapter(context, recentStore.getRecentEmojis(), this), recentStore);
            emojiList = page;
        } else {
            EmojiCategory category = emojiRepository.categories[position - 1];
            page = new EmojiList(context, new EmojiAdapter(context, Arrays.asList(category.getEmojis()), this), null);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        // Clearing the reference when the recent page is removed stops emojiList from pointing at
        // a detached view. A later instantiateItem(0) sets it again.
        if (object == emojiList) {
            emojiList = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void onEmojiClick(EmojiImageView view, EmojiData emoji) {
        recentStore.addEmoji(emoji);
        variantStore.addVariant(emoji);
        clickListener.onEmojiSelected(view, emoji);
    }

    /** Shows the emoji and its variants above the pressed cell; false (a plain press) without variants. */
    public boolean onEmojiLongClick(EmojiImageView view, EmojiData emoji) {
        // A variant's base is the emoji it varies, and a plain emoji is its own base.
        // Long-pressing the base or any of its variants therefore offers the same row.
        EmojiData base = emoji.base;
        if (!base.hasVariants()) {
            return false;
        }
        Context context = view.getContext();
        LinearLayout row = new LinearLayout(context);
        for (EmojiData variant : base.withVariants()) {
            EmojiImageView cell = new EmojiImageView(context);
            cell.setEmoji(variant);
            cell.setOnClickListener(v -> {
                // The popup closes first. The pressed cell then shows the chosen variant, and the
                // variant is recorded exactly like a normal pick.
                variantPopup.dismiss();
                view.setEmoji(variant);
                onEmojiClick(view, variant);
            });
            row.addView(cell);
        }
        variantPopup = new PopupWindow(row, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        variantPopup.setBackgroundDrawable(new ColorDrawable(0xFFEEEEEE));
        // The row is measured without limits so its height is known before the popup is shown.
        row.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // A drop-down sits below its anchor, so a y offset of -(cell height + row height) lifts it
        // directly above the cell. For example, a 40 px cell and a 48 px row give -88.
        variantPopup.showAsDropDown(view, 0, -view.getHeight() - row.getMeasuredHeight());
        // Returning true tells the caller the long press was handled.
        return true;
    }
}
