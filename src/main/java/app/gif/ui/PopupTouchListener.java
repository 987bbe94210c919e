package app.gif.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import widgets.TouchTimer;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public PopupTouchListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 dismisses the emoji popup on any touch, and other modes time taps. Returning
        // false means the event is never consumed.
        switch (this.mode) {
            case 0:
                EmojiPopup popup = (EmojiPopup) this.target;
                j7.h_2.e("this$0", popup);
                popup.onDismiss.c();
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Clearing the field makes a repeat dismissal skip the window call.
                popup.popupWindow = null;
                break;
            default:
                TouchTimer touchTimer = (TouchTimer) this.target;
                if (motionEvent.getAction() == 1) {
                    // taps more than 300 ms apart do not count as a quick repeat
                    long elapsed = System.currentTimeMillis() - touchTimer.lastTouchTime;
                    // A negative gap means the clock went back, and it also resets quick repeat.
                    // Taps 250 ms apart keep the flag; taps 400 ms apart clear it.
                    if (elapsed < 0 || elapsed > 300) {
                        touchTimer.quickRepeat = false;
                    }
                    touchTimer.handleTap();
                    // handleTap saw the old flag; the next tap counts as a repeat unless the gap
                    // check clears it.
                    touchTimer.quickRepeat = true;
                    touchTimer.lastTouchTime = System.currentTimeMillis();
                }
                break;
        }
        return false;
    }
}
