package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.syvizo.fonts.collections.R;

import listeners.DialogCallback;

import status.ThemeStatus;

/**
 * Prompt to try the keyboard: the user types in the screen's text field, and can open the
 * keyboard picker (through callback) when another keyboard shows up. Either answer marks the
 * prompt done (ThemeStatus.promptDone), so the theme gallery does not ask again.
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
                .setPositiveButton(R.string.prompt_choose_keyboard, (dialog, which) -> {
                    ThemeStatus.promptDone = true;
                    if (this.callback != null) {
                        this.callback.onClick(dialog, which);
                    }
                })
                .setNegativeButton(R.string.prompt_not_now, (dialog, which) -> ThemeStatus.promptDone = true)
                .show();
    }
}
