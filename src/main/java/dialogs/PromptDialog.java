package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.syvizo.fonts.collections.R;

import listeners.DialogCallback;

/**
 * Prompt to try the keyboard: the user types in the screen's text field, and can open the
 * keyboard picker (through callback) when another keyboard shows up.
 */
public final class PromptDialog {
    public final Context context;
    public DialogCallback callback;

    public PromptDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(this.context)
                .setTitle(R.string.prompt_try_keyboard_title)
                .setMessage(R.string.prompt_try_keyboard_message)
                .setPositiveButton(R.string.prompt_choose_keyboard, this.callback)
                .setNegativeButton(R.string.prompt_not_now, null)
                .show();
    }
}
