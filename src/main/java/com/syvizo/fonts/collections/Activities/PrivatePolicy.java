/*
 * Shows the privacy policy screen with a back button, handled by BackClickListener, and an
 * animated logo loaded by Glide.
 */
package com.syvizo.fonts.collections.Activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.syvizo.fonts.collections.R;

import listeners.BackClickListener;

public class PrivatePolicy extends AppCompatActivity {
    public ImageView logoImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_private_policy);
        ImageView backButton = (ImageView) findViewById(R.id.privatePolicyBack);
        this.logoImage = (ImageView) findViewById(R.id.logoImage);
        backButton.setOnClickListener(new BackClickListener(this, 0));
        // asGif decodes the drawable as an animated GIF. override asks for a 1000 by 500 pixel
        // decode instead of the view's measured size. with(this) ties the load to this activity's
        // lifecycle.
        Glide.with(this).asGif().load(R.drawable.appicon2).override(1000, 500).into(this.logoImage);
    }
}
