package databinding;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdView;

/** The views of activity_keyboard_layout that KeyboardActivity reads: its toolbar. */
public final class ActivityKeyboardLayoutBinding {
    public final Toolbar toolBar;

    public ActivityKeyboardLayoutBinding(RelativeLayout root, AdView adView, Toolbar toolBar) {
        this.toolBar = toolBar;
    }
}
