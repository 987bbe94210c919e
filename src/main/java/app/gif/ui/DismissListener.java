/*
 * Routes a PopupWindow dismissal to one of three owners chosen by mode: 0 is an emoji popup, 1 is
 * a popup holder, and any other value is a bottom dialog. Each branch clears the owner's
 * popupWindow field, so the owner stops holding the closed window.
 */
package app.gif.ui;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final int mode;
    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        switch (this.mode) {
            // The popup's onDismiss callback runs before the window is dismissed. When the field
            // is already null, the dismiss call is skipped but the callback still runs.
            case 0:
                EmojiPopup popup = (EmojiPopup) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "this$0");
                popup.onDismiss.invoke();
                PopupWindow popupWindow = popup.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                popup.popupWindow = null;
                return;
            case 1:
                PopupHolder popupHolder = (PopupHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popupHolder, "this$0");
                popupHolder.popupWindow = null;
                return;
            // Any mode other than 0 or 1 lands here, so the target must be a BottomDialog or the
            // cast throws ClassCastException.
            default:
                BottomDialog bottomDialog = (BottomDialog) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomDialog, "this$0");
                bottomDialog.popupWindow = null;
                return;
        }
    }
}
