package com.syvizo.fonts.collections.Activities;

import C3.I_2;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.giphy.sdk.ui.views.GPHMediaView;
import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.syvizo.fonts.collections.R;

import i.k_2;

import java.util.HashMap;

import v3.d_2;
import v3.h_2;

/**
 * Opens a GIF picker dialog as soon as the activity is created.
 */
public class GiphyActivity extends k_2 implements I_2 {
    public boolean dialogShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_giphy);
        h_2.a(this, "YOUR_GIPHY_API_KEY", false, null, 28);
        GPHMediaView mediaView = (GPHMediaView) findViewById(R.id.gif_media_view);
        d_2 settings = new d_2();
        HashMap hashMap = new HashMap();
        h_2.f = null;
        // Default settings and empty metadata go in as fragment arguments, which survive the
        // fragment being recreated.
        GiphyDialogFragment giphyDialog = new GiphyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("gph_giphy_settings", settings);
        bundle.putSerializable("gph_giphy_metadata_key", hashMap);
        giphyDialog.h0(bundle);
        giphyDialog.G0 = this;
        giphyDialog.r0(y(), "giphy_dialog");
        SharedPreferences preferences = getSharedPreferences("KeyboardPrefs", 0);
        String targetAppPackage = preferences.getString("lastTargetPackage", null);
    }
}
