/*
 * Watches a bottom sheet and closes its host once the sheet reaches the hidden state. Mode 0
 * dismisses a BottomDialog, and every other mode cancels a BottomSheetDialog. Other state changes
 * and all slide events leave the host open.
 */
package app.gif.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissOnHiddenCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int mode;
    public final Object target;

    public DismissOnHiddenCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // state 5: the sheet has been hidden
        switch (this.mode) {
            case 0:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomDialog) this.target).dismiss();
                    return;
                }
                return;
            // Dialog.cancel, unlike dismiss, also notifies the dialog's cancel listener before
            // closing it.
            default:
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    ((BottomSheetDialog) this.target).cancel();
                    return;
                }
                return;
        }
    }

    private final void onPrimaryClick(View view) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }
}
