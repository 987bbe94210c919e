/*
 * Click handler for the search bar with two modes. Mode 0 clears the input. Any other mode submits
 * the text as SearchEditorActionListener does: pass it to onSearch, then hide the keyboard when
 * hideKeyboardOnSearch is set.
 */
package app.gif.ui;

import android.view.View;

public final class SearchInputClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchBarView searchPanel;

    public SearchInputClickListener(SearchBarView searchPanel, int mode) {
        this.mode = mode;
        this.searchPanel = searchPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                SearchBarView searchPanel = this.searchPanel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanel, "this$0");
                // setText(null) leaves the field empty.
                searchPanel.getSearchInput().setText((CharSequence) null);
                return;
            default:
                SearchBarView searchPanel2 = this.searchPanel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchPanel2, "this$0");
                searchPanel2.onSearch.invoke(searchPanel2.getSearchInput().getText().toString());
                if (searchPanel2.hideKeyboardOnSearch) {
                    searchPanel2.hideKeyboard();
                    return;
                }
                return;
        }
    }
}
