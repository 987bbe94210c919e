package app.gif.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object target;

    public PopupTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 dismisses the emoji popup on any touch. Returning false means the event is never
        // consumed.
        switch (this.mode) {
            case 0:
                EmojiPopup popup = (EmojiPopup) this.target;
                Intrinsics.checkNotNullParameter(popup, "this$0");
                popup.onDismiss.invoke();
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Clearing the field makes a repeat dismissal skip the window call.
                popup.popupWindow = null;
                break;
            default:
                // The other mode timed taps through Material's private dropdown end-icon fields,
                // which no public member reaches.
                break;
        }
        return false;
    }
}
