package app.gif.ui;

import android.view.View;

public final class DismissOnHiddenCallback extends W4.a_2 {
    public final int mode;
    public final Object target;

    public DismissOnHiddenCallback(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override // W4.a_2
    public final void c(View view, int i6) {
        // state 5: the sheet has been hidden
        switch (this.mode) {
            case 0:
                if (i6 == 5) {
                    ((BottomDialog) this.target).dismiss();
                    return;
                }
                return;
            default:
                if (i6 == 5) {
                    ((W4.e_2) this.target).cancel();
                    return;
                }
                return;
        }
    }

    private final void onPrimaryClick(View view) {
    }

    @Override // W4.a_2
    public final void b(View view) {
    }
}
