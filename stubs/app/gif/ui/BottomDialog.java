// Stand-in for an unidentified bottom-sheet dialog of the Giphy UI SDK (a scrolling text body in its binding, a popup
// window, dismissed when its sheet is hidden).
package app.gif.ui;

import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.W1_2;

public class BottomDialog extends DialogFragment {
    public W1_2 binding;
    public PopupWindow popupWindow;
}
