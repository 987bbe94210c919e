package rating;

import android.widget.RatingBar;

import com.google.android.material.button.MaterialButton;
import com.syvizo.fonts.collections.RateAppOverlay.RateAppOverlay;

/**
 * Enables the submit button once the rating differs from the one the overlay started with.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final RateAppOverlay overlay;

    public final MaterialButton submitButton;

    public RatingChangeListener(RateAppOverlay overlay, MaterialButton submitButton) {
        this.overlay = overlay;
        this.submitButton = submitButton;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        submitButton.setEnabled(rating != overlay.initialRating);
    }
}
