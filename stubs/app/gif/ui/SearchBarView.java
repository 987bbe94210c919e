// Stand-in for the Giphy UI SDK's internal SearchBarView (search field with clear and search buttons), with the
// members that app/gif/ui and app/ui/util call. Not used by the app (the stand-in dialog has its own search field).
package app.gif.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

public class SearchBarView extends FrameLayout {
    public PanelState keyboardState = PanelState.CLOSED;
    public boolean hideKeyboardOnSearch = true;
    public Function1 onSearch;
    public Job textChangeJob;
    private final EditText searchInput;
    private final View clearSearchBtn;
    private final View performSearchBtn;

    public SearchBarView(Context context) {
        super(context);
        searchInput = new EditText(context);
        clearSearchBtn = new View(context);
        performSearchBtn = new View(context);
        addView(searchInput);
    }

    public EditText getSearchInput() {
        return searchInput;
    }

    public View getClearSearchBtn() {
        return clearSearchBtn;
    }

    public View getPerformSearchBtn() {
        return performSearchBtn;
    }

    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }
}
