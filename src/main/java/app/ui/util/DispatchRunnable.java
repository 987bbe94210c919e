/*
 * Runs one of several unrelated actions chosen by the int type fixed at construction, casting
 * target and payload to whatever that action needs, so a mismatched pairing fails with
 * ClassCastException inside run(). Types 15 to 18 form a chain: type 15 calls an ApiTask's
 * callable on the current thread. It then wraps the outcome in a new DispatchRunnable of type 16
 * (result), 17 (ExecutionException) or 18 (any other Throwable) and hands that to the task's
 * completionExecutor, which later delivers it to a CompletionHandler. Any type value without its
 * own case, 18 included, reaches the default branch.
 */
package app.ui.util;

import app.gif.ui.SearchBarView;

import app.measurement.tasks.IntentReceiver;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.giphy.sdk.analytics.models.Session;
import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.threading.ApiTask;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.ForcedSender;
import app.dispatch.LookupJob;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.send.ReportQueue;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.io.InterruptedIOException;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class DispatchRunnable implements Runnable {
	public final int type;
	public final Object target;
	public final Object payload;

	/**
	 * Argument order is target, type, payload, not the field order; the follow-up instances built
	 * in type 15 pass the CompletionHandler as target and the outcome as payload.
	 */
	public DispatchRunnable(Object target, int type, Object payload) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}

    @Override
	public final void run() {
		switch (this.type) {
			case 0: {
				ImageView searchBackButton = (ImageView) this.target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchBackButton, "$searchBackButton");
				GiphyContentView contentView = (GiphyContentView) this.payload;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentView, "$this_setupWaterfallView");
				SearchBarView searchBar = contentView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
				CharSequence query = null;
				if (searchBar != null) {
					EditText searchInput = searchBar.getSearchInput();
					if (searchInput != null) {
						query = searchInput.getText();
					}
				}
				// A missing search bar or input leaves query null, which hides the button just
				// like an empty query; one typed character is enough to show it.
				searchBackButton.setVisibility(query == null || query.length() == 0 ? View.GONE : View.VISIBLE);
				return;
			}
			// Types 1 to 3 were Firebase components' own runnables (OptionalProvider, LazySet,
			// CustomThreadFactory), which read their private state; Firebase runs them itself.
			case 4: {
				Callable callable = (Callable) this.target;
				TaskCompletionSource task = (TaskCompletionSource) this.payload;
				try {
					// Only Exceptions reach setException. Errors propagate out of run().
					Object result = callable.call();
					task.setResult(result);
				} catch (Exception e) {
					task.setException(e);
				}
				return;
			}
			case 5:
				((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
				return;
			case 6:
				((flags.FlagRecorder) this.target).setFlag((String) this.payload, Boolean.FALSE);
				return;
			case 7: {
				JobParameters jobParameters = (JobParameters) this.payload;
				((JobInfoSchedulerService) this.target).jobFinished(jobParameters, false);
				return;
			}
			case 8: {
				app.dispatch.DelayedAction serviceHolder = (app.dispatch.DelayedAction) this.target;
				// getClass() here serves only as a null check: a null holder or service throws
				// NullPointerException before any LookupJob is built.
				serviceHolder.getClass();
				KeyboardService keyboard = (KeyboardService) serviceHolder.service;
				keyboard.getClass();
				LookupJob lookupJob = new LookupJob(15, keyboard, (String) this.payload);
				keyboard.executor.submit(lookupJob);
				return;
			}
			case 9: {
				ReportQueue reportQueue = (ReportQueue) this.target;
				reportQueue.getClass();
				// Any Exception from sending is swallowed so that the latch below is still counted
				// down; otherwise a thread waiting on it would stay blocked.
				try {
					Transport transport = reportQueue.transport;
					Priority priority = Priority.HIGHEST;
					ForcedSender.sendBlocking(transport, priority);
				} catch (Exception ignored) {
				}
				final CountDownLatch countDownLatch = (CountDownLatch) this.payload;
				countDownLatch.countDown();
				return;
			}
			// Type 10 was androidx.window's layout-change callback, which reads its private state.
			case 11: {
				Runnable command = (Runnable) this.payload;
				scoping.ScopedRunner scopedRunner = (scoping.ScopedRunner) this.target;
				scopedRunner.getClass();
				// release() runs whether command finishes or throws, and the throwable is rethrown
				// afterwards, so a failing command does not leave the scope held.
				try {
					command.run();
					scopedRunner.release();
					return;
				} catch (Throwable throwable) {
					scopedRunner.release();
					throw throwable;
				}
			}
			case 12: {
				IntentReceiver intentReceiver = (IntentReceiver) this.target;
				intentReceiver.onReceive((Intent) this.payload);
				return;
			}
			case 13: {
				TaskCompletionSource completer = (TaskCompletionSource) this.payload;
				Callable valueSupplier = (Callable) this.target;
				valueSupplier.getClass();
				try {
					completer.setResult(valueSupplier.call());
				} catch (Exception e) {
					completer.setException(e);
				}
				return;
			}
			case 14: {
				sessions.SessionStore sessionStore = (sessions.SessionStore) this.target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionStore, "this$0");
				Session session = (Session) this.payload;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(session, "$session");
				LinkedList linkedList = (LinkedList) sessionStore.sessions;
				// A session already in the list is neither added again nor moved to the front, and
				// save() is skipped because nothing changed.
				if (!linkedList.contains(session)) {
					linkedList.addFirst(session);
					// Keeps at most 10 sessions, newest first: with 10 stored, adding an 11th
					// makes the size 11 and one removeLast drops the oldest.
					while (linkedList.size() > 10) {
						cache.CacheConfig cacheConfig = defaults.Defaults.config;
						linkedList.removeLast();
					}
					sessionStore.save();
				}
				return;
			}
			case 15: {
				CompletionHandler resultCallback = (CompletionHandler) this.payload;
				ApiTask asyncTask = (ApiTask) this.target;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(asyncTask, "this$0");
				Executor mainThreadExecutor = asyncTask.completionExecutor;
				try {
					Object result = asyncTask.callable.call();
					// An interrupt seen after the call becomes InterruptedException, which the
					// empty catch below drops, so an interrupted task posts no callback at all.
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					// The result is not delivered here but posted as a type-16 runnable, so the
					// handler runs on whatever thread completionExecutor uses.
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 16, result));
				} catch (ExecutionException e) {
					Log.e(ApiTask.class.getName(), "Unable to perform async task, cancelling…", e);
					// ExecutionException is logged and delivered as type 17. Every other Throwable
					// is delivered as type 18 through asyncTask.completionExecutor.
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 17, e));
				} catch (InterruptedIOException | InterruptedException interrupted) {
				} catch (Throwable throwable) {
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 18, throwable));
				}
				return;
			}
			case 16: {
				CompletionHandler resultCallback = (CompletionHandler) this.target;
				// A null handler means the outcome is discarded; otherwise it gets the result with
				// a null error.
				if (resultCallback != null) {
					resultCallback.onComplete(this.payload, null);
				}
				return;
			}
			case 17: {
				ExecutionException error = (ExecutionException) this.payload;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "$e");
				CompletionHandler resultCallback = (CompletionHandler) this.target;
				if (resultCallback != null) {
					resultCallback.onComplete(null, error);
					return;
				}
				return;
			}
			default: {
				// Reached by type 18 and by every type value without its own case, so payload must
				// be a Throwable or the cast fails.
				Throwable error = (Throwable) this.payload;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "$e");
				CompletionHandler resultCallback = (CompletionHandler) this.target;
				if (resultCallback != null) {
					resultCallback.onComplete(null, error);
					return;
				}
				return;
			}
		}
	}
}
