/*
 * Wraps the platform BackEvent constructor and getters behind a stateless shared instance, and
 * each method passes its arguments straight through.
 */
package backevent;

import android.window.BackEvent;

public final class BackEventReader {
    public static final BackEventReader instance = new BackEventReader();

    /**
     * Arguments go in as touchX, touchY, progress, swipeEdge, the same values the getters below
     * return, so a built event reads back its own inputs.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        BackEvent result = new BackEvent(touchX, touchY, progress, swipeEdge);
        return result;
    }

    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
