package styles;

import com.syvizo.fonts.collections.R;

public final class Styleables {

    public static final int[] TOGGLE_IMAGE_BUTTON = R.styleable.ToggleImageButton;
}
