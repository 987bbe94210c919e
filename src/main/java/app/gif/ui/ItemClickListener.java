/*
 * Handles a click on a list item in one of two ways, fixed by the constructor used. The EmojiPopup
 * constructor sets mode 0, which hands the emoji at position to the popup's click callback and
 * then closes the popup. The ImageHolder constructor sets mode 1, which asks the hosting
 * TestFragment to show its theme dialog with the drawable stored at that position.
 */
package app.gif.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

import com.syvizo.fonts.collections.Activities.Fragments.TestFragment;
import com.syvizo.fonts.collections.DataModels.DashboardData;

import adapters.ImageHolder;
import ui.ImageTarget;

import java.util.List;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int position;

    public ItemClickListener(ImageHolder imageHolder, DashboardData dashboardData, int position) {
        this.mode = 1;
        this.owner = imageHolder;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                EmojiPopup popup = (EmojiPopup) this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popup, "this$0");
                kotlin.jvm.functions.Function1 clickAction = popup.onEmojiClick;
                List list = popup.emojiList;
                if (list != null) {
                    // The selection is delivered first. The popup then closes the same way
                    // DismissListener mode 0 closes it: onDismiss callback, window dismiss, field
                    // cleared.
                    clickAction.invoke(list.get(this.position));
                    popup.onDismiss.invoke();
                    PopupWindow popupWindow = popup.popupWindow;
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    popup.popupWindow = null;
                    return;
                }
                // If emojiList was never set, the click throws instead of being ignored.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("emojiList");
                throw null;
            default:
                int position = this.position;
                ImageTarget imageTarget = ((ImageHolder) this.owner).imageTarget;
                // A holder with no imageTarget ignores the click.
                if (imageTarget != null) {
                    // The target's host must be a TestFragment, or the cast throws
                    // ClassCastException outside the try block.
                    TestFragment testFragment = (TestFragment) imageTarget.host;
                    testFragment.getClass();
                    // Any exception from the drawable lookup or the dialog, such as a position
                    // past the end of themeDrawables, is printed and swallowed, so the click never
                    // crashes.
                    try {
                        testFragment.showThemeDialog(position, (Drawable) testFragment.themeDrawables.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                return;
        }
    }

    public ItemClickListener(EmojiPopup popup, int position) {
        this.mode = 0;
        this.owner = popup;
        this.position = position;
    }
}
