package binding;

import android.widget.RelativeLayout;

import layouts.IncludedLayout;

/**
 * Binding of fragment_test: its root and the included grid layout.
 */
public final class TestBinding {

    public final RelativeLayout root;

    public final IncludedLayout included;

    public TestBinding(RelativeLayout root, IncludedLayout included) {
        this.root = root;
        this.included = included;
    }
}
