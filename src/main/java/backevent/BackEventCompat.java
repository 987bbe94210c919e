/*
 * Snapshots a platform BackEvent into four final fields, reading each value through the shared
 * BackEventReader, so later code needs no reference to the platform event.
 */
package backevent;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * All four values are read before any field is set; the event must be non-null, because each
     * reader method calls straight into it.
     */
    public BackEventCompat(BackEvent backEvent) {
        float touchX = BackEventReader.instance.getTouchX(backEvent);
        float touchY = BackEventReader.instance.getTouchY(backEvent);
        float progress = BackEventReader.instance.getProgress(backEvent);
        int swipeEdge = BackEventReader.instance.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + '}';
    }
}
