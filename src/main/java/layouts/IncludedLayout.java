package layouts;

/**
 * Binding of the layout that fragment_test includes (a RelativeLayout holding the theme grid).
 */
public final class IncludedLayout {

    public final int kind;

    public IncludedLayout(int kind) {
        this.kind = kind;
    }
}
