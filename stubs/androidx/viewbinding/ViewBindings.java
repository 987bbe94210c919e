// Stand-in for androidx.viewbinding.ViewBindings (the androidx.databinding:viewbinding artifact is not
// served here): findChildViewById finds the view with the given id below the root of an inflated layout.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
