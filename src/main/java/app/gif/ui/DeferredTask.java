/*
 * Runs one of several small deferred actions on a target object: reflowing a video player,
 * restarting a GIF, updating search-bar buttons, expanding a bottom sheet, recreating an activity,
 * flushing marked keys to a writer, queueing an indexed action, loading a word trie, showing the
 * soft keyboard, or running a pending callback once. The constructor stores the action number and
 * its target, and run switches on that number. Each branch casts target, acts once and returns, so
 * an instance keeps no state beyond its two final fields.
 */
package app.gif.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import actions.IndexedAction;
import backevent.FullyDrawnReporter;
import databinding.BottomDialogBinding;
import keys.KeyValueMap;
import keys.MetadataWriter;
import metadata.KeysStore;
import queue.TaskQueue;
import state.StateController;
import tasks.TaskOwner;
import util.Triple;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single Runnable type that carries many deferred actions. kind picks the action and target is cast
 * to the type that action expects, so a mismatched pair throws ClassCastException. Any kind not
 * listed, including negative values, takes the default branch.
 */
public final class DeferredTask implements Runnable {
    /**
     * Arguments come as target first and kind second, the reverse of the field order.
     */
    public DeferredTask(Object arg, int taskKind) {
        kind = taskKind;
        target = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                View playerView = (GPHVideoPlayerView) target;
                // Measures with EXACTLY specs at the player's current width and height, then lays
                // it out at its current bounds. The player gets a fresh measure and layout pass
                // without changing its own size.
                playerView.measure(View.MeasureSpec.makeMeasureSpec(playerView.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(playerView.getHeight(), View.MeasureSpec.EXACTLY));
                playerView.layout(playerView.getLeft(), playerView.getTop(), playerView.getRight(), playerView.getBottom());
                return;
            }
            case 1:
                GifView.restartAnimation((GifView) target);
                return;
            case 2: {
                SearchBarView searchBar = (SearchBarView) target;
                boolean showClear;
                // The clear button shows only while the keyboard panel is open and the input holds
                // at least one character. For example, open with text "a" shows it, while open
                // with empty text, or any other panel state, hides it. The search button is made
                // visible in every case.
                if (searchBar.keyboardState == PanelState.OPEN) {
                    CharSequence text = searchBar.getSearchInput().getText();
                    showClear = text.length() > 0;
                } else {
                    showClear = false;
                }
                searchBar.getClearSearchBtn().setVisibility(showClear ? View.VISIBLE : View.GONE);
                searchBar.getPerformSearchBtn().setVisibility(View.VISIBLE);
                return;
            }
            case 3: {
                BottomDialog dialog = (BottomDialog) target;
                BottomDialogBinding binding = dialog.binding;
                ((TextView) binding.bodyText).setMaxLines(Integer.MAX_VALUE);
                // The body's line limit is lifted before the sheet is touched. The peek height
                // then takes the scroll view's height as read at this moment, and the sheet is set
                // to expanded.
                NestedScrollView scrollView = (NestedScrollView) binding.scrollView;
                BottomSheetBehavior.from(scrollView).setPeekHeight(scrollView.getHeight());
                BottomSheetBehavior.from(scrollView).setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            case 4:
                ((GiphyActivity) target).backPressedOnce = false;
                return;
            case 5: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone. Otherwise API 28 and later call
                // Activity.recreate directly, and older versions go through
                // ActivityCompat.recreate.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        ActivityCompat.recreate(activity);
                    }
                }
                return;
            }
            case 6: {
                KeysStore store = (KeysStore) target;
                ((AtomicReference) store.pendingWrite).set(null);
                // pendingWrite is cleared first, outside the lock. The snapshot and the reset of
                // the mark then happen inside one block synchronized on the store, and the write
                // runs after the lock is released, only when a snapshot was taken.
                Map map = null;
                synchronized (store) {
                    if (((AtomicMarkableReference) store.keys).isMarked()) {
                        map = ((KeyValueMap) ((AtomicMarkableReference) store.keys).getReference()).snapshot();
                        AtomicMarkableReference keys = (AtomicMarkableReference) store.keys;
                        // Keeps the same map reference and clears only the mark, so a later run
                        // writes nothing unless something sets the mark again.
                        keys.set(keys.getReference(), false);
                    }
                }
                if (map != null) {
                    // The MetadataWriter comes from the triple's first slot and the string passed
                    // to writeKeys from its third. The second slot is not read here.
                    Triple writer = (Triple) store.writer;
                    ((MetadataWriter) writer.first).writeKeys((String) writer.third, map, store.internal);
                }
                return;
            }
            case 7: {
                TaskOwner owner = (TaskOwner) target;
                // The owner is wrapped in an IndexedAction with index 12 and handed to the owner's
                // executor queue instead of being run on this thread.
                IndexedAction action = new IndexedAction(owner, 12);
                ((TaskQueue) owner.executor).enqueue(action);
                return;
            }
            case 8: {
                KeyboardService service = (KeyboardService) target;
                try {
                    // Reads the bundled word-list asset into the service's trie cache. An
                    // IOException or ClassNotFoundException is printed, and run then returns
                    // normally.
                    InputStream stream = service.getAssets().open("en_wordlist.combined");
                    service.trieCache.loadSerializedTrie(stream);
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                // Looks up the input method manager through the view's context and asks it to show
                // the soft keyboard for this view with flags 0.
                View view = (View) target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            }
            // Marks the activity's options menu to be rebuilt.
            case 12:
                ((Activity) target).invalidateOptionsMenu();
                return;
            case 13: {
                FullyDrawnReporter slot = (FullyDrawnReporter) target;
                // The pending runnable runs at most once, because the field is cleared after it
                // returns and a second run finds null. If the runnable throws, the field keeps its
                // value.
                Runnable pending = slot.pendingRunnable;
                if (pending != null) {
                    pending.run();
                    slot.pendingRunnable = null;
                }
                return;
            }
            case 15:
                ((StateController) target).update(false);
                return;
            // The other kinds were the served libraries' own deferred work (lifecycle, appcompat, emoji2, fragment,
            // Firebase Messaging, material), which reads their private state; the libraries run it themselves.
            default:
                return;
        }
    }

    /**
     * Both fields are final, so an instance always performs the same action on the same object.
     */
    public final int kind;
    public final Object target;
}
