package app.dispatch;

import app.ui.util.DispatchRunnable;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;

/**
 * A job the keyboard service posts with a delay. Kind 17 runs 300 ms after the last key press and
 * starts the completion lookup of the word being typed.
 */
public final class DelayedAction implements Runnable {
    public final KeyboardService service;
    public final int kind;

    public DelayedAction(KeyboardService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 17) {
            String word = service.wordBuffer.toString();
            // No word is being typed (a space or a chip tap ended it): the chips stay as they are.
            if (word.isEmpty()) {
                return;
            }
            new DispatchRunnable(this, 8, word).run();
        }
    }
}
