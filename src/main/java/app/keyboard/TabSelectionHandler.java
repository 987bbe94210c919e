/*
 * Tab listener with two behaviours chosen by kind. Kind 0 casts target to KeyboardService and
 * hides its unlock view. Any other kind casts target to ViewPager and moves it to the selected
 * tab. target is typed only as KeyEvent.Callback, so the object passed must match the cast its
 * kind uses; a mismatch throws ClassCastException.
 */
package app.keyboard;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {

    public final int kind;

    public final KeyEvent.Callback target;

    public TabSelectionHandler(KeyEvent.Callback target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (kind) {
            case 0:
                // Registered on the GIF tabs, so the value is a tab position, never a purchase
                // result: it must not write is_premium_purchased.
                KeyboardService keyboardService = (KeyboardService) this.target;
                keyboardService.unlockView.setVisibility(View.GONE);
                break;
            default:
                // Tab position i selects pager page i, so the order of tabs and pages must match.
                int position = tab.getPosition();
                ViewPager pager = (ViewPager) this.target;
                pager.setCurrentItem(position);
                break;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
