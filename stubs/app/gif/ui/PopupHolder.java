// Stand-in for a Giphy UI SDK internal that holds a popup window (cleared when the popup is dismissed).
package app.gif.ui;

import android.widget.PopupWindow;

public class PopupHolder {
    public PopupWindow popupWindow;
}
