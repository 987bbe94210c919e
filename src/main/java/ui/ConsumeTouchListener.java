/*
 * Touch listener that returns true for every mode and every event, so each touch is consumed and
 * the view's own touch handling never runs.
 */
package ui;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {

    public final int mode;

    public ConsumeTouchListener(int mode) {

        this.mode = mode;

    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {

        switch (this.mode) {

            case 0: {

                return true;

            }

            case 1: {

                return true;

            }

        }

        return true;

    }

}
