/*
 * Reacts to edits in the search bar. On each change it posts a DeferredTask to the bar. After the
 * change it cancels the bar's previous text-change job, launches a new TextChangedCoroutine on the
 * main dispatcher and stores it in textChangeJob, where the next edit will find it and cancel it.
 */
package app.gif.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

public final class SearchTextWatcher implements TextWatcher {

    public final SearchBarView owner;

    public SearchTextWatcher(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        SearchBarView searchBarView = this.owner;
        Job previousJob = searchBarView.textChangeJob;
        if (previousJob != null) {
            // A null cause cancels with a default CancellationException. Cancellation is
            // cooperative, so the old job stops at its next suspension point.
            previousJob.cancel((CancellationException) null);
        }
        TextChangedCoroutine block = new TextChangedCoroutine(searchBarView, editable, null);
        // GlobalScope ties the job to no lifecycle, so textChangeJob is the only handle through
        // which it can be cancelled.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
        searchBarView.textChangeJob = job;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchBarView searchBarView = this.owner;
        searchBarView.getClass();
        // post queues the task on the view's message queue, so it runs after the current text
        // change has finished.
        searchBarView.post(new DeferredTask(searchBarView, 2));
    }
}
