package app.gif.ui;

import android.text.Editable;
import android.text.TextWatcher;

import s7.j0_2;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchBarView owner;

    public SearchTextWatcher(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchBarView searchBarView = this.owner;
        // Cancelling the previous job leaves only the latest edit's coroutine running, so rapid
        // typing keeps one live job.
        s7.V_2 previousJob = searchBarView.textChangeJob;
        if (previousJob != null) {
            s7.x_2.c(previousJob);
        }
        z7.d_2 defaultDispatcher = s7.F_2.a;
        a7.i_2 mainContext = x7.o_2.a;
        TextChangedCoroutine block = new TextChangedCoroutine(searchBarView, editable, null);
        a7.j emptyContext = a7.j.g;
        a7.i_2 context = s7.x_2.e(emptyContext, mainContext, true);
        z7.d_2 defaultDispatcher2 = s7.F_2.a;
        // s7.F_2.a is added only when the merged context lacks an a7.e_2.g element.
        if (context != defaultDispatcher2 && context.j(a7.e_2.g) == null) {
            context = context.p(defaultDispatcher2);
        }
        s7.a_2 job = new j0_2(context, true);
        job.T(1, job, block);
        searchBarView.textChangeJob = job;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
        SearchBarView searchBarView = this.owner;
        searchBarView.getClass();
        // Posting defers the task until the current text change has returned.
        searchBarView.post(new DeferredTask(searchBarView, 2));
    }
}
