package com.syvizo.fonts.collections.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.ui.GPHSettings;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.syvizo.fonts.collections.R;

import java.util.HashMap;

/**
 * Opens a GIF picker dialog as soon as the activity is created.
 */
public class GiphyActivity extends AppCompatActivity implements GiphyDialogFragment.GifSelectionListener {
    public boolean dialogShown = false;
    /** Cleared by DeferredTask kind 4; nothing in the app sets it. */
    public boolean backPressedOnce = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giphy);
        Giphy.configure(this, "YOUR_GIPHY_API_KEY", false);
        GPHMediaView mediaView = (GPHMediaView) findViewById(R.id.gif_media_view);
        GPHSettings settings = new GPHSettings();
        HashMap metadata = new HashMap();
        // Default settings and empty metadata go in as fragment arguments, which survive the
        // fragment being recreated.
        GiphyDialogFragment giphyDialog = new GiphyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gph_giphy_settings", settings);
        bundle.putSerializable("gph_giphy_metadata_key", metadata);
        giphyDialog.setArguments(bundle);
        // A recreated activity (after a rotation) already has its picker back from the fragment
        // manager: that one takes the picks, and no second picker is shown.
        GiphyDialogFragment restored = (GiphyDialogFragment) getSupportFragmentManager().findFragmentByTag("giphy_dialog");
        if (restored != null) {
            restored.gifSelectionListener = this;
        } else {
            giphyDialog.gifSelectionListener = this;
            giphyDialog.show(getSupportFragmentManager(), "giphy_dialog");
        }
        SharedPreferences preferences = getSharedPreferences("KeyboardPrefs", MODE_PRIVATE);
        String targetAppPackage = preferences.getString("lastTargetPackage", null);
    }

    /** Hands the picked GIF to the keyboard, which downloads it and inserts it into the editor. */
    @Override
    public void onGifSelected(Media media, String searchTerm) {
        startService(new Intent(this, KeyboardService.class).setAction("SEND_GIF").putExtra("media", media));
        finish();
    }

    @Override
    public void onDismissed() {
        finish();
    }

    @Override
    public void didSearchTerm(String term) {
    }
}
