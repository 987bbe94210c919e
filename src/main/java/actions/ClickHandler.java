package actions;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Click listener of the setup screen. Kind 4 (Activate) opens the system's input method settings,
 * where the user enables this keyboard.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickHandler(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 4:
                this.activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
                break;
        }
    }
}
