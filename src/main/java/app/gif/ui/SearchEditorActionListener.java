/*
 * Submits the search bar's current text to onSearch when the keyboard reports an unspecified, go
 * or search action. It then hides the keyboard if hideKeyboardOnSearch is set.
 */
package app.gif.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchBarView owner;

    public SearchEditorActionListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchBarView searchBarView = this.owner;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchBarView, "this$0");
        boolean handled = false;
        // IME_ACTION_UNSPECIFIED equals IME_NULL (0), so a hardware Enter key also submits.
        // Returning true consumes the action, while done, next and other actions return false and
        // get their default handling.
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_SEARCH) {
            kotlin.jvm.functions.Function1 onSearchListener = searchBarView.onSearch;
            onSearchListener.invoke(searchBarView.getSearchInput().getText().toString());
            if (searchBarView.hideKeyboardOnSearch) {
                searchBarView.hideKeyboard();
            }
            return true;
        }
        return handled;
    }
}
