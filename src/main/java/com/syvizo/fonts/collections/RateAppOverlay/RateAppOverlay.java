/*
 * Builds the rating card from a themed layout in its constructor and wires the close and submit
 * buttons. Each click is passed on only while a listener is set, and two booleans tell which
 * button was pressed.
 */
package com.syvizo.fonts.collections.RateAppOverlay;

import app.overlay.RateAppListener;
import rating.RatingChangeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.syvizo.fonts.collections.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Card overlay that asks for an app rating, with close and submit buttons that report to an
 * optional RateAppListener.
 */
public class RateAppOverlay extends MaterialCardView {
    public RateAppListener buttonsClickListener;
    /**
     * Read once, before the change listener is attached, so it holds the layout's starting rating
     * rather than anything the user picks.
     */
    public float initialRating;

    /**
     * May be set at any time after construction; clicks made while it is null are dropped.
     */
    public void setButtonsClickListener(RateAppListener buttonsClickListener) {
        this.buttonsClickListener = buttonsClickListener;
    }
    public RateAppOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);

        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, R.style.AppTheme_RateOverlay);

        // Inflated through the themed wrapper and attached straight to this card, so the buttons
        // and rating bar below are found as its children.
        LayoutInflater.from(contextThemeWrapper).inflate(R.layout.rate_view, this, true);
        setCardElevation(10.0f);
        MaterialButton closeBtn = findViewById(R.id.removeOverlay);
        // Submit is disabled before the rating listener is attached, and that listener receives
        // both this card and the submit button.
        MaterialButton submitButton = findViewById(R.id.SubmitRating);

        RatingBar ratingBar = findViewById(R.id.appRatingBox);
        // Get the initial rating when view is created
        initialRating = ratingBar.getRating();

        // Initially disable submit button
        submitButton.setEnabled(false);

        // Listen for rating changes
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, submitButton));

        closeBtn.setOnClickListener(view ->{

            if (buttonsClickListener != null) {

                // Close reports (true, false); submit below reports (false, true).
                buttonsClickListener.onRateAppAction(true, false);
            }
        });

        submitButton.setOnClickListener(view ->{
            if (buttonsClickListener != null) {
                buttonsClickListener.onRateAppAction(false, true);

            }
        });

    }

}
