package attrs;

import com.syvizo.fonts.collections.R;

public final class StyleableAttrs {

    public static final int[] SYMBOLS_VIEW = R.styleable.SymbolsView;

    public static final int[] PREVIEW_ITEM = R.styleable.PreviewItem;
}
