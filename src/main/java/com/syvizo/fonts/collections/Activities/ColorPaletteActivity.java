/*
 * Shows a color picker as a dialog over an activity that has no content view of its own. The
 * dialog layout is inflated and the picker view gets a change listener. The select and cancel
 * buttons then get handlers that hold this activity and the built dialog, and the select handler
 * also holds the picker. The dialog must exist before those handlers are made, so builder.create()
 * comes before the buttons are wired.
 */
package com.syvizo.fonts.collections.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.slider.AlphaSlider;
import com.flask.colorpicker.slider.LightnessSlider;
import com.syvizo.fonts.collections.R;

import androidx.appcompat.app.AppCompatActivity;

import listeners.ColorPickerListener;
import listeners.ColorSelectClickListener;
import listeners.DialogClickListener;

public class ColorPaletteActivity extends AppCompatActivity {
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null root means the inflated view has no parent yet, so the layout params on its XML
        // root are not applied. The dialog supplies the container once setView hands the view
        // over.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.color_picker_dialog, null);
        builder.setView(dialogView);
        ColorPickerView colorPickerView = (ColorPickerView) dialogView.findViewById(R.id.color_picker_view);
        LightnessSlider lightnessSlider = (LightnessSlider) dialogView.findViewById(R.id.v_lightness_slide);
        AlphaSlider alphaSlider = (AlphaSlider) dialogView.findViewById(R.id.v_alpha_slide);
        ColorPickerListener listener = new ColorPickerListener();
        colorPickerView.addOnColorChangedListener(listener);
        Button selectButton = (Button) dialogView.findViewById(R.id.select_button);
        Button cancelButton = (Button) dialogView.findViewById(R.id.cancel_button);
        // create() has to run here because both button handlers and the cancel listener take this
        // built dialog as an argument.
        AlertDialog dialog = builder.create();
        selectButton.setOnClickListener(new ColorSelectClickListener(this, colorPickerView, dialog));
        cancelButton.setOnClickListener(new DialogClickListener(this, 0, dialog));
        // Back or a tap outside cancels the dialog like the cancel button, so no empty activity stays.
        dialog.setOnCancelListener(new DialogClickListener(this, 0, dialog));
        dialog.show();
    }
}
