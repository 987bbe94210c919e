// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById under its shrunk name t2.b_2.g
// (the androidx.databinding:viewbinding artifact is not served here): finds the view with the given
// id below the root of an inflated layout.
package t2;

import android.view.View;

public final class b_2 {
    public static View g(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
