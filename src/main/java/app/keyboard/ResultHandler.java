package app.keyboard;

import android.view.KeyEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import results.ResultEvent;
import results.ResultListener;

public final class ResultHandler implements ResultListener {

    public final int kind;

    public final KeyEvent.Callback target;

    public ResultHandler(KeyEvent.Callback view, int kind) {
        super();
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void onResult(ResultEvent result) {
        switch (kind) {
            case 0:
                int responseCode = result.value;
                KeyboardService keyboardService = (KeyboardService) this.target;
                if (responseCode == 1 || responseCode == 2 || responseCode == 3 || responseCode == 4 || responseCode == 5 || responseCode == 6) {
                    keyboardService.settings.setFlag("is_premium_purchased");
                }
                keyboardService.unlockView.setVisibility(View.GONE);
                break;
            default:
                int position = result.value;
                ViewPager pager = (ViewPager) this.target;
                pager.setCurrentItem(position);
                break;
        }
    }
}
