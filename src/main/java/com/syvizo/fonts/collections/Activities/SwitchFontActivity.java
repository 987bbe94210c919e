package com.syvizo.fonts.collections.Activities;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

/**
 * Second setup step: asks the user to choose this keyboard in the system's input method picker and
 * opens the dashboard once KeyboardService is the default input method.
 */
public class SwitchFontActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_font);
        findViewById(R.id.btn_switch_keyboard).setOnClickListener(v ->
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showInputMethodPicker());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus comes back when the picker closes.
        String currentIME = Settings.Secure.getString(getContentResolver(), "default_input_method");
        if (hasFocus && new ComponentName(this, KeyboardService.class).equals(ComponentName.unflattenFromString(currentIME))) {
            startActivity(new Intent(this, DashboardActivity.class));
            finish();
        }
    }
}
