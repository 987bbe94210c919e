package listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

/**
 * Select button of the colour dialog: hands the picked colour back to the caller under
 * {@link #EXTRA_COLOR}, then closes the dialog and the activity.
 */
public final class ColorSelectClickListener implements View.OnClickListener {

    public static final String EXTRA_COLOR = "selected_color";

    public final Activity activity;

    public final ColorPickerView picker;

    public final AlertDialog dialog;

    public ColorSelectClickListener(Activity activity, ColorPickerView picker, AlertDialog dialog) {
        this.activity = activity;
        this.picker = picker;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_COLOR, picker.getSelectedColor()));
        dialog.dismiss();
        activity.finish();
    }
}
