package tips;

import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The views of fragment_tips that TipsFragment keeps: the root, the premium card and its button.
 */
public final class TipsBinding {
    public final LinearLayout root;
    public final MaterialCardView premiumCard;
    public final MaterialButton premiumButton;

    public TipsBinding(LinearLayout root, MaterialCardView premiumCard, MaterialButton premiumButton) {
        this.root = root;
        this.premiumCard = premiumCard;
        this.premiumButton = premiumButton;
    }
}
