package emoji;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Click on a tab of the emoji panel: moves the pager to that tab's page. */
public final class TabClickListener implements View.OnClickListener {
    public final ViewPager viewPager;
    public final int position;

    public TabClickListener(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        viewPager.setCurrentItem(position);
    }
}
