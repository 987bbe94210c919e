package app.gif.ui;

import android.view.KeyEvent;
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
        // 0, 2 and 3 are IME_ACTION_UNSPECIFIED, GO and SEARCH; these submit and return true,
        // while other actions return false so default handling runs.
        if (actionId == 0 || actionId == 2 || actionId == 3) {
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
