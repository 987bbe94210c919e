// Stand-in for an unidentified bottom-sheet dialog of the Giphy UI SDK (a scrolling text body in its binding, a popup
// window, dismissed when its sheet is hidden).
package app.gif.ui;

import android.widget.PopupWindow;

import androidx.fragment.app.DialogFragment;

import databinding.BottomDialogBinding;

public class BottomDialog extends DialogFragment {
    public BottomDialogBinding binding;
    public PopupWindow popupWindow;
}
