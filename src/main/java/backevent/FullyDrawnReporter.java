/*
 * Acts as an Executor whose commands run inside the draw pass of the activity's window: execute
 * stores the command and forces a redraw, and onDraw runs it. drawPending tracks whether the draw
 * listener is registered. Once the activity has reported fully drawn, or the deadline passes with
 * nothing queued, onDraw clears that flag and posts run to detach the listener.
 */
package backevent;

import app.gif.ui.DeferredTask;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

// Runs a submitted Runnable on the next draw of the activity's window.
public final class FullyDrawnReporter implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ComponentActivity activity;
    /**
     * Fixed at construction; e.g. if the reporter is built at uptime 5000 ms, idle draws keep the
     * listener until uptime 15000 ms.
     */
    public final long deadlineMillis;

    public boolean drawPending;

    public Runnable pendingRunnable;

    public FullyDrawnReporter(ComponentActivity activity) {
        this.activity = activity;
        this.deadlineMillis = SystemClock.uptimeMillis() + FULLY_DRAWN_TIMEOUT_MS;
        this.drawPending = false;
    }

    public final void registerDrawListener(final View view) {
        if (!drawPending) {
            drawPending = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable command) {
        // Overwrites any earlier command that no draw has run yet, so only the latest one runs.
        this.pendingRunnable = command;
        final View view = activity.getWindow().getDecorView();
        if (drawPending) {
            // invalidate may only be called on the main thread; other threads use postInvalidate,
            // which schedules the same redraw there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                view.invalidate();
            } else {
                view.postInvalidate();
            }
        } else {
            // Defer to the next animation frame
            view.postOnAnimation(new DeferredTask(this, 13));
        }
    }

    @Override
    public void onDraw() {
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;

            androidx.activity.FullyDrawnReporter fullyDrawnReporter = activity.getFullyDrawnReporter();
            if (!fullyDrawnReporter.isFullyDrawnReported()) {
                // The listener stays registered while the activity has not reported fully drawn.
                return;
            }
        } else if (SystemClock.uptimeMillis() <= deadlineMillis) {
            return;
        }

        drawPending = false;
        // Posted rather than called directly, because ViewTreeObserver rejects removing an
        // OnDrawListener from inside onDraw.
        activity.getWindow().getDecorView().post(this);
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    /**
     * Timeout (in ms) 10 seconds.
     */
    static final long FULLY_DRAWN_TIMEOUT_MS = 10 * 1000;
}
