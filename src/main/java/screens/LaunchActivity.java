package screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syvizo.fonts.collections.Activities.FontActivation;

/**
 * The launcher (and the target of push notifications): opens the setup screen, which moves on by
 * the keyboard's state.
 */
public class LaunchActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, FontActivation.class));
        finish();
    }
}
