/*
 * A vertical emoji panel that inflates a layout holding a ViewPager and a tab strip. It adds a
 * leading recent tab plus one tab per category loaded from EmojiManager, and each tab click moves
 * the pager to that tab's index. The view listens to its own pager: on a page change it
 * un-highlights the old tab, tints the new one with the selected colour and refreshes the recent
 * list when page 0 is shown. Both tint colours are resolved from the theme once, in the
 * constructor. emojiPanel must be assigned before any page is selected, because onPageSelected
 * dereferences it without a null check.
 */
package com.syvizo.fonts.collections.Emoji;

import ui.ImageTarget;

import emoji.EmojiAdapter;
import emoji.EmojiList;
import emoji.EmojiManager;
import emoji.GroupListener;
import emoji.TabClickListener;

import category.EmojiCategory;

import listeners.EmojiPageListener;

import tabs.TabAdapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import app.dispatch.MultiHolder;
import app.emoji.EmojiClickListener;
import app.emoji.EmojiPagerAdapter;
import app.panel.EmojiViewController;

import emojis.VariantEmojiStore;
import com.syvizo.fonts.collections.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import core.CategoryListener;

public final class EmojiView extends LinearLayout implements ViewPager.OnPageChangeListener {
    public final ImageButton[] tabButtons;
    public final ViewPager viewPager;
    public final int normalColor;
    public final int selectedColor;
    public CategoryListener categoryListener;
    public EmojiPageListener pageListener;
    public TabAdapter tabAdapter;
    public EmojiPagerAdapter emojiPanel;
    /**
     * -1 means no tab is highlighted yet, so the first onPageSelected, even for page 0, passes the
     * change check and skips the un-highlight step.
     */
    public int selectedPosition = -1;
    public final ImageTarget checkedChangeListener = new ImageTarget(this, 4);
    public final GroupListener groupListener = new GroupListener(this);
    public VariantEmojiStore variantStore;
    public MultiHolder recentStore;
    public EmojiClickListener clickListener;
    public final EmojiManager emojiRepository = EmojiManager.getInstance();
    public EmojiViewController controller;

    static {
        TimeUnit.SECONDS.toMillis(1L);
    }


    public EmojiView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.emoji_view, this);
        setOrientation(VERTICAL);
        int i;
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorKeyboard, typedValue, true);

        // A theme attribute that points at a resource is loaded as a colour; otherwise
        // typedValue.data already holds the inline colour.
        int themeColor = typedValue.resourceId != 0 ? ContextCompat.getColor(context, typedValue.resourceId) : typedValue.data;
        // A resolved value of 0 (transparent or unresolved) falls back to keyboardColor1.
        if (themeColor == 0) {
            themeColor = ContextCompat.getColor(context, R.color.keyboardColor1);
        }
        this.normalColor = themeColor;

        typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorStroke, typedValue, true);
        // Unlike normalColor, this takes the raw data with no resourceId lookup and no zero
        // fallback.
        this.selectedColor = typedValue.data;

        this.viewPager = findViewById(R.id.emojiViewPager);
        LinearLayout tabStrip = findViewById(R.id.emojiViewTab);

        viewPager.addOnPageChangeListener(this);

        EmojiManager emojiManager = EmojiManager.getInstance();
        // load() must run before categories is read so that the array is filled.
        emojiManager.load();
        EmojiCategory[] categories = emojiManager.categories;

        // Slot 0 is the recent tab and category k sits at slot k+1; for example, 8 categories give
        // 9 buttons with indices 0..8.
        tabButtons = new ImageButton[categories.length + 1];


        tabButtons[0] = createTabButton(context, R.drawable.clock_circle_outline, R.string.recent_category, tabStrip);

        for (i = 0; i < categories.length; ++i) {
            tabButtons[i + 1] = createTabButton(context, categories[i].getIcon(), categories[i].getName(), tabStrip);
        }

        for (i = 0; i < tabButtons.length; ++i) {
            // Each listener is given the button's own array index, which it uses with the pager.
            tabButtons[i].setOnClickListener(new TabClickListener(viewPager, i));
        }

    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selecting the page that is already current does nothing.
        if (this.selectedPosition != position) {
            // The first tab shows the recent emojis, so reload them
            if (position == 0) {
                EmojiList emojiList = this.emojiPanel.emojiList;
                // With no emojiList, the recent list is not refreshed but the tab highlight still
                // moves.
                if (emojiList != null) {
                    EmojiAdapter adapter = emojiList.adapter;
                    ArrayList items = emojiList.recentStore.getRecentEmojis();
                    // Clearing before addAll replaces the old recent entries rather than appending
                    // duplicates.
                    adapter.clear();
                    adapter.addAll(items);
                    adapter.notifyDataSetChanged();
                }
            }
            // The bounds check covers the initial -1, when there is no previous tab to reset.
            if (this.selectedPosition >= 0 && this.selectedPosition < this.tabButtons.length) {
                this.tabButtons[this.selectedPosition].setSelected(false);
                this.tabButtons[this.selectedPosition].setColorFilter(this.normalColor, PorterDuff.Mode.SRC_IN);
            }
            // position is not bounds-checked, so the pager must have no more pages than tabButtons
            // has entries.
            this.tabButtons[position].setSelected(true);
            this.tabButtons[position].setColorFilter(this.selectedColor, PorterDuff.Mode.SRC_IN);
            this.selectedPosition = position;
        }
    }

    public ImageButton createTabButton(Context context, int iconId, int descriptionId, LinearLayout tabStrip) {
        // Inflating with attachToRoot false gives the button the strip's layout params without
        // adding it; addView below attaches it exactly once.
        ImageButton imageButton = (ImageButton) LayoutInflater.from(context).inflate(R.layout.emoji_view_tab, tabStrip, false);
        imageButton.setImageDrawable(AppCompatResources.getDrawable(context, iconId));
        imageButton.setColorFilter(this.normalColor, PorterDuff.Mode.SRC_IN);
        imageButton.setContentDescription(context.getString(descriptionId));
        tabStrip.addView(imageButton);
        return imageButton;
    }


}
