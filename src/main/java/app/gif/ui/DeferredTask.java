package app.gif.ui;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.giphy.sdk.ui.views.GPHVideoPlayerView;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.gms.internal.ads.Qw;
import com.google.android.gms.internal.ads.W1_2;
import com.google.android.gms.internal.play_billing.H0_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.syvizo.fonts.collections.Activities.GiphyActivity;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import actions.IndexedAction;
import compat.CompatActivity;
import compat.CompatDelegate;
import compat.RunnableSlot;
import drag.DragHelper;
import emoji.FontMetadataLoader;
import endicon.ClearIconDelegate;
import endicon.TouchTimer;
import fileio.MappedFiles;
import fonts.FontInfo;
import fragment.ChildManager;
import fragment.HostFragment;
import holder.DataHolder;
import jobs.IntentJob;
import keys.KeyValueMap;
import keys.MetadataWriter;
import metadata.KeysStore;
import prefs.SharedPrefsQueue;
import queue.TaskQueue;
import recreate.ActivityRecreator;
import recreate.RecreationCallbacks;
import sheet.SettleRunnable;
import state.StateController;
import tasks.TaskOwner;
import typeface.TypefaceFactory;
import util.Triple;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single Runnable type that carries many deferred actions. mI picks the action and mArg is cast
 * to the type that action expects, so a mismatched pair throws ClassCastException. Any mI not
 * listed, including negative values, takes the default branch.
 */
public final class DeferredTask implements Runnable {
    public DeferredTask(Object arg, int i) {
        mI = i;
        mArg = arg;
    }

    // Builds the emoji typeface and metadata, then reports the result to the waiting callback.
    private void loadFontMetadata() {
        // This is handed to case 16.
        FontMetadataLoader loader = (FontMetadataLoader) mArg;
        synchronized (loader.lock) {
            // Returns early, with no work done, when nobody is waiting for the result.
            if (loader.callback == null) {
                return;
            }
        }
        try {
            FontInfo fontInfo = loader.retrieveFontInfo();
            int resultCode = fontInfo.resultCode;
            if (resultCode == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result code is thrown on purpose, so that it reaches the catch block
            // and is reported through callback.I.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            DataHolder metadata;
            // The trace sections are nested. Each finally closes its own section even when
            // creation throws.
            try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Typeface typeface = TypefaceFactory.create(loader.context, new FontInfo[]{fontInfo}, 0);
                MappedByteBuffer buffer = MappedFiles.map(loader.context, fontInfo.uri);
                // The typeface and the mapped buffer must both exist; if either is missing, this
                // throws and the failure is reported.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    metadata = new DataHolder(typeface, com.facebook.imagepipeline.nativecode.c_2.u(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                // The callback is read again under the lock, because it may have been cleared
                // since the first check.
                com.bumptech.glide.d_2 callback = loader.callback;
                if (callback != null) {
                    callback.J(metadata);
                }
            }
            // cleanUp runs on both the success path and the failure path.
            loader.cleanUp();
        } catch (Throwable e) {
            synchronized (loader.lock) {
                com.bumptech.glide.d_2 callback = loader.callback;
                if (callback != null) {
                    callback.I(e);
                }
            }
            loader.cleanUp();
        }
    }

    // Writes the queued entries back to the preferences as one joined string.
    private void persistQueue() {
        SharedPrefsQueue store = (SharedPrefsQueue) mArg;
        // Holding the queue lock keeps entries from changing while they are joined and written.
        synchronized ((ArrayDeque) store.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) store.preferences).edit();
            String key = (String) store.key;
            StringBuilder builder = new StringBuilder();
            for (String s : (ArrayDeque<String>) store.queue) {
                builder.append(s);
                builder.append((String) store.separator);
            }
            // commit writes synchronously on this thread.
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public void run() {
        switch (mI) {
            case 0: {
                View playerView = (GPHVideoPlayerView) mArg;
                // Measures again at the view's current width and height, then lays it out at its
                // current bounds. This forces a fresh layout pass without resizing the view.
                playerView.measure(View.MeasureSpec.makeMeasureSpec(playerView.getWidth(), 1073741824),
                        View.MeasureSpec.makeMeasureSpec(playerView.getHeight(), 1073741824));
                playerView.layout(playerView.getLeft(), playerView.getTop(), playerView.getRight(), playerView.getBottom());
                return;
            }
            case 1:
                GifView.f((GifView) mArg);
                return;
            case 2: {
                SearchBarView searchBar = (SearchBarView) mArg;
                boolean showClear;
                // The clear button shows only while the keyboard is open and the input has text.
                // The search button is always shown.
                if (searchBar.keyboardState == KeyboardState.OPEN) {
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
                BottomDialog dialog = (BottomDialog) mArg;
                W1_2 binding = dialog.binding;
                ((TextView) binding.d).setMaxLines(Integer.MAX_VALUE);
                NestedScrollView scrollView = (NestedScrollView) binding.b;
                BottomSheetBehavior.B(scrollView).H(scrollView.getHeight());
                BottomSheetBehavior.B(scrollView).I(3);
                return;
            }
            case 4:
                ((GiphyActivity) mArg).backPressedOnce = false;
                return;
            case 5: {
                Activity activity = (Activity) mArg;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    // API 28 and above use a plain recreate. Older versions try the reflective
                    // path first.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        boolean isOreo = sdk == 26 || sdk == 27;
                        Method relaunchMethod = ActivityRecreator.requestRelaunchMethod;
                        fallback:
                        {
                            // Reflection is attempted only when a stop method was found. On API 26
                            // and 27 the relaunch method is also required.
                            if ((!isOreo || relaunchMethod != null)
                                    && (ActivityRecreator.stopMethod != null || ActivityRecreator.legacyStopMethod != null)) {
                                Object token;
                                Object activityThread;
                                Application application;
                                RecreationCallbacks callbacks;
                                try {
                                    token = ActivityRecreator.tokenField.get(activity);
                                    // A null token or activity thread, or any reflection error,
                                    // breaks out of the block and falls back to a plain recreate.
                                    if (token == null) {
                                        break fallback;
                                    }
                                    activityThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (activityThread == null) {
                                        break fallback;
                                    }
                                    application = activity.getApplication();
                                    callbacks = new RecreationCallbacks(activity);
                                    // The callbacks are registered before recreating, so they
                                    // observe the relaunch.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                } catch (Throwable e) {
                                    break fallback;
                                }
                                Handler handler = ActivityRecreator.mainHandler;
                                try {
                                    handler.post(new Qw(callbacks, 4, token));
                                    try {
                                        if (!isOreo) {
                                            activity.recreate();
                                        } else {
                                            // Asks the activity thread to relaunch the activity directly.
                                            Integer zero = 0;
                                            Object[] args = new Object[9];
                                            args[0] = token;
                                            args[1] = null;
                                            args[2] = null;
                                            args[3] = zero;
                                            Boolean no = Boolean.FALSE;
                                            args[4] = no;
                                            args[5] = null;
                                            args[6] = null;
                                            args[7] = no;
                                            args[8] = no;
                                            // The argument array must match the reflected method's
                                            // signature. If it does not, invoke throws, the
                                            // finally block still runs, and the code falls through
                                            // to a plain recreate.
                                            relaunchMethod.invoke(activityThread, args);
                                        }
                                    } finally {
                                        // Posted whether or not the recreate or relaunch throws.
                                        handler.post(new H0_2(application, 4, callbacks));
                                    }
                                    // Returns here after success, so the fallback recreate does
                                    // not also run.
                                    return;
                                } catch (Throwable e) {
                                    // falls back to a plain recreate below
                                }
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 6: {
                KeysStore store = (KeysStore) mArg;
                ((AtomicReference) store.pendingWrite).set(null);
                Map map = null;
                // The snapshot and the unmark happen together under the store lock, so each marked
                // state is written at most once. The write itself runs outside the lock. An
                // unmarked store writes nothing.
                synchronized (store) {
                    if (((AtomicMarkableReference) store.keys).isMarked()) {
                        map = ((KeyValueMap) ((AtomicMarkableReference) store.keys).getReference()).snapshot();
                        AtomicMarkableReference keys = (AtomicMarkableReference) store.keys;
                        keys.set(keys.getReference(), false);
                    }
                }
                if (map != null) {
                    Triple writer = (Triple) store.writer;
                    ((MetadataWriter) writer.first).writeKeys((String) writer.third, map, store.internal);
                }
                return;
            }
            case 7: {
                TaskOwner owner = (TaskOwner) mArg;
                IndexedAction action = new IndexedAction(owner, 12);
                ((TaskQueue) owner.executor).enqueue(action);
                return;
            }
            case 8: {
                KeyboardService service = (KeyboardService) mArg;
                try {
                    // Only IOException and ClassNotFoundException are caught. A missing or
                    // unreadable asset is logged and the service keeps running.
                    InputStream stream = service.getAssets().open("en_wordlist.combined");
                    service.wordList.load(stream);
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 9: {
                View view = (View) mArg;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 10:
                ((CarouselLayoutManager) mArg).i0();
                return;
            case 11: {
                androidx.lifecycle.H_2 owner = (androidx.lifecycle.H_2) mArg;
                int resumedCount = owner.r;
                androidx.lifecycle.u_2 registry = owner.y;
                // ON_PAUSE is dispatched only when resumedCount is 0.
                if (resumedCount == 0) {
                    owner.v = true;
                    registry.d(androidx.lifecycle.m_2.ON_PAUSE);
                }
                // ON_STOP requires g to be 0 and v to be true. Since this run sets v just before,
                // ON_STOP never comes ahead of ON_PAUSE here.
                if (owner.g == 0 && owner.v) {
                    registry.d(androidx.lifecycle.m_2.ON_STOP);
                    owner.w = true;
                }
                return;
            }
            case 12:
                ((CompatActivity) mArg).invalidateOptionsMenu();
                return;
            case 13: {
                RunnableSlot slot = (RunnableSlot) mArg;
                Runnable pending = slot.pending;
                if (pending != null) {
                    pending.run();
                    // The slot is cleared only after the pending runnable returns normally.
                    slot.pending = null;
                }
                return;
            }
            case 14:
                CompatDelegate.runDeferred((CompatDelegate) mArg);
                return;
            case 15:
                ((StateController) mArg).update(false);
                return;
            case 16:
                loadFontMetadata();
                return;
            case 17: {
                HostFragment fragment = (HostFragment) mArg;
                ChildManager childManager = fragment.childManager;
                Bundle savedState = fragment.savedState;
                childManager.savedStateController.restore(savedState);
                // The bundle is dropped after restoring, so the child state is restored only once.
                fragment.savedState = null;
                return;
            }
            case 18:
                persistQueue();
                return;
            case 19: {
                IntentJob job = (IntentJob) mArg;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + job.intent.getAction() + " finishing.");
                // The job is completed with null even on timeout, so anything waiting on it is
                // released.
                job.completion.setResult(null);
                return;
            }
            case 20: {
                SettleRunnable settle = (SettleRunnable) mArg;
                // Cleared first, so settleTo can post this runnable again.
                settle.posted = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settle.behavior;
                DragHelper dragHelper = behavior.i;
                // Keeps settling while the drag helper still reports motion. Otherwise the target
                // state is applied, but only when h is 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settle.settleTo(settle.targetState);
                } else if (behavior.h == 2) {
                    behavior.x(settle.targetState);
                }
                return;
            }
            case 21:
                ((ClearIconDelegate) mArg).animateIcon(true);
                return;
            case 22: {
                TouchTimer touchTimer = (TouchTimer) mArg;
                boolean isShowing = touchTimer.autoCompleteView.isPopupShowing();
                // The icon follows the current popup visibility, and that visibility is remembered
                // for later comparison.
                touchTimer.updateIcon(isShowing);
                touchTimer.popupShowing = isShowing;
                return;
            }
            default:
                ((TextInputLayout) mArg).w.requestLayout();
                return;
        }
    }

    public final int mI;
    public final Object mArg;
}
