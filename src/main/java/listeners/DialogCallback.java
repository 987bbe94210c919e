package listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * Answer to a PromptDialog. Kind 0 (the keyboard prompt): the positive button opens the system's
 * keyboard picker, so the user can switch to this keyboard and try it.
 */
public final class DialogCallback implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (this.kind == 0 && which == DialogInterface.BUTTON_POSITIVE) {
            InputMethodManager imm = (InputMethodManager) ((Dialog) dialog).getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        }
    }
}
