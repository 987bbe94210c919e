/*
 * Each click opens a SettingsStore on the clicked view's context, runs the action chosen by index,
 * then dismisses the sheet. Rows 0 and 1 flip a stored boolean and toast its new state. Any index
 * other than 0 or 1 shows OrderFontsFragment through the sheet's parent fragment manager.
 */
package listeners;

import android.view.View;
import android.widget.Toast;

import app.compat.SettingsStore;

import com.syvizo.fonts.collections.Activities.Fragments.OrderFontsFragment;
import com.syvizo.fonts.collections.Activities.MyBottomSheetDialog;
import com.syvizo.fonts.collections.R;

/**
 * Rows of the keyboard's core settings sheet: 0 turns the key sound on or off, 1 the vibration,
 * 2 opens the font order. Each row closes the sheet.
 */
public final class BottomSheetOptionClickListener implements View.OnClickListener {
    public final MyBottomSheetDialog sheet;
    public final int index;

    public BottomSheetOptionClickListener(MyBottomSheetDialog sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        SettingsStore settings = new SettingsStore(view.getContext(), 12);
        switch (this.index) {
            case 0: {
                // Flips the stored value; for example, stored false becomes true and is written
                // back at once.
                boolean on = !settings.getBoolean("sound");
                settings.putBoolean("sound", on);
                // The keyboard plays at sound_intensity, which it seeds with 80.
                if (on && settings.getInt("sound_intensity") == 0) {
                    // The value comes before the key in this putInt call. It writes only when
                    // sound is being turned on and the stored intensity reads 0.
                    settings.putInt(80, "sound_intensity");
                }
                Toast.makeText(view.getContext(), on ? R.string.sheet_sound_on : R.string.sheet_sound_off, Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                boolean on = !settings.getBoolean("vibration");
                settings.putBoolean("vibration", on);
                Toast.makeText(view.getContext(), on ? R.string.sheet_vibration_on : R.string.sheet_vibration_off, Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                // Reached for index 2 and for any other index not handled above.
                new OrderFontsFragment().show(this.sheet.getParentFragmentManager(), "OrderFontsFragment");
                break;
        }
        // Runs after every branch, including after the font order dialog is shown.
        this.sheet.dismiss();
    }
}
