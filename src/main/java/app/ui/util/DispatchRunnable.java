package app.ui.util;

import app.gif.ui.SearchBarView;

import components.SubscriberSet;
import components.ProviderHolder;

import app.measurement.tasks.IntentReceiver;

import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.window.layout.D_2;
import androidx.window.layout.w_2;

import com.giphy.sdk.analytics.models.Session;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.Qw;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;

import java.io.InterruptedIOException;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * What target and payload hold depends on type. Types 16, 17 and the default deliver results
 * posted by type 15.
 */
public final class DispatchRunnable implements Runnable {
	public final int type;
	public final Object target;
	public final Object payload;

	public DispatchRunnable(Object obj, int i, Object obj2) {
		this.type = i;
		this.target = obj;
		this.payload = obj2;
	}

	// Until the set is provided, the provider itself is queued; afterwards its value is added.
	private final void runPendingTask() {
		SubscriberSet subscriberSet = (SubscriberSet) this.target;
		e6.b_2 provider = (e6.b_2) this.payload;
		Object element = provider;
		// provider.get() runs inside the set's monitor, so it cannot interleave with the switch to
		// providedSet.
		synchronized (subscriberSet) {
			Set set;
			if (subscriberSet.providedSet == null) {
				set = subscriberSet.directSet;
			} else {
				set = subscriberSet.providedSet;
				element = provider.get();
			}
			set.add(element);
		}
	}

    @Override
	public final void run() {
		switch (this.type) {
			case 0: {
				ImageView searchBackButton = (ImageView) this.target;
				j7.h_2.e("$searchBackButton", searchBackButton);
				GiphyContentView $this$setupWaterfallView = (GiphyContentView) this.payload;
				j7.h_2.e("$this_setupWaterfallView", $this$setupWaterfallView);
				SearchBarView searchBar = $this$setupWaterfallView.getSearchBar$giphy_ui_2_3_14_fresco_v2_5_0_release();
				CharSequence query = null;
				if (searchBar != null) {
					EditText searchInput = searchBar.getSearchInput();
					if (searchInput != null) {
						query = searchInput.getText();
					}
				}
				searchBackButton.setVisibility(query == null || query.length() == 0 ? 8 : 0);
				return;
			}
			case 1: {
				ProviderHolder holder = (ProviderHolder) this.target;
				e6.b_2 provider = (e6.b_2) this.payload;
				// A second provide throws here. The callback is read and cleared under the lock,
				// then invoked outside it.
				if (holder.provider != ProviderHolder.UNSET) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				e6.ProviderCallback c = null;
				synchronized (holder) {
					c = holder.callback;
					holder.callback = null;
					holder.provider = provider;
				}
				c.onProvided(provider);
				return;
			}
			case 2:
				runPendingTask();
				return;
			case 3: {
				F5.ThreadConfig t = (F5.ThreadConfig) this.target;
				// The priority and policy stay on this thread after the payload runs and are not
				// restored.
				android.os.Process.setThreadPriority(t.priority);
				if (t.threadPolicy != null) {
					StrictMode.setThreadPolicy(t.threadPolicy);
				}
				((Runnable) this.payload).run();
				return;
			}
			case 4: {
				Callable c1 = (Callable) this.target;
				calls.CallTask task = (calls.CallTask) this.payload;
				try {
					// Only Exceptions reach l(). Errors propagate out of run().
					Object res = c1.call();
					((F5.i_2) task.completer).k(res);
				} catch (Exception e) {
					((F5.i_2) task.completer).l(e);
				}
				return;
			}
			case 5:
				((J.b_2) this.target).j((Typeface) this.payload);
				return;
			case 6:
				((K5.o_2) this.target).c((String) this.payload, Boolean.FALSE);
				return;
			case 7: {
				int schedulerFlag = JobInfoSchedulerService.g;
				JobParameters jobParameters = (JobParameters) this.payload;
				((JobInfoSchedulerService) this.target).jobFinished(jobParameters, false);
				return;
			}
			case 8: {
				services.ServiceHolder serviceHolder = (services.ServiceHolder) this.target;
				serviceHolder.getClass();
				int baseCode = KeyboardService.baseCode;
				KeyboardService keyboard = (KeyboardService) serviceHolder.service;
				keyboard.getClass();
				Qw task2 = new Qw(15, keyboard, (String) this.payload, false);
				keyboard.executor.submit(task2);
				return;
			}
			case 9: {
				R5.c_2 forcedSender = (R5.c_2) this.target;
				forcedSender.getClass();
				try {
					H3.r_2 transport = forcedSender.h;
					E3.d_2 priority = E3.d_2.HIGHEST;
					if (transport instanceof H3.r_2) {
						H3.j job = transport.a.b(priority);
						H3.s_2.a().d.a(job, 1);
					} else {
						String tag = com.bumptech.glide.d_2.C("ForcedSender");
						if (Log.isLoggable(tag, 5)) {
							Log.w(tag, "Expected instance of `TransportImpl`, got `" + transport + "`.");
						}
					}
				} catch (Exception ignored) {
				}
				// The latch is counted down even when scheduling throws an Exception, so a waiter
				// is still released.
				final CountDownLatch countDownLatch = (CountDownLatch) this.payload;
				countDownLatch.countDown();
				return;
			}
			case 10: {
				w_2 this$0 = (w_2) this.target;
				j7.h_2.e("this$0", this$0);
				D_2 newLayoutInfo = (D_2) this.payload;
				j7.h_2.e("$newLayoutInfo", newLayoutInfo);
				this$0.c.accept(newLayoutInfo);
				return;
			}
			case 11: {
				Runnable command = (Runnable) this.payload;
				scoping.ScopedRunner scopedRunner = (scoping.ScopedRunner) this.target;
				scopedRunner.getClass();
				try {
					// release() runs exactly once on both paths, before success returns or the
					// throwable is rethrown.
					command.run();
					scopedRunner.release();
					return;
				} catch (Throwable th2) {
					scopedRunner.release();
					throw th2;
				}
			}
			case 12: {
				IntentReceiver intentReceiver = (IntentReceiver) this.target;
				intentReceiver.onReceive((Intent) this.payload);
				return;
			}
			case 13: {
				O4.Completer completer = (O4.Completer) this.payload;
				values.ValueSupplier valueSupplier = (values.ValueSupplier) this.target;
				valueSupplier.getClass();
				try {
					completer.complete(valueSupplier.get());
				} catch (Exception e2) {
					O4.o_2 failedTask = completer.task;
					failedTask.k(e2);
				}
				return;
			}
			case 14: {
				sessions.SessionStore sessionStore = (sessions.SessionStore) this.target;
				j7.h_2.e("this$0", sessionStore);
				Session $session = (Session) this.payload;
				j7.h_2.e("$session", $session);
				LinkedList linkedList = (LinkedList) sessionStore.sessions;
				// Sessions are kept newest first, with no duplicates and at most 10 entries. The
				// oldest are dropped, and the list is saved only when changed.
				if (!linkedList.contains($session)) {
					linkedList.addFirst($session);
					while (linkedList.size() > 10) {
						cache.CacheConfig cacheConfig = defaults.Defaults.config;
						linkedList.removeLast();
					}
					sessionStore.save();
				}
				return;
			}
			case 15: {
				r3.a_2 resultCallback = (r3.a_2) this.payload;
				t3.a_2 asyncTask = (t3.a_2) this.target;
				j7.h_2.e("this$0", asyncTask);
				Executor mainThreadExecutor = asyncTask.c;
				try {
					Object objCall = asyncTask.a.call();
					// A thread interrupted during call() discards the result. Interrupts are
					// swallowed, and no callback is posted.
					if (Thread.currentThread().isInterrupted()) {
						throw new InterruptedException();
					}
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 16, objCall));
				} catch (ExecutionException e3) {
					Log.e(t3.a_2.class.getName(), "Unable to perform async task, cancelling…", e3);
					// ExecutionException is logged and delivered as type 17. Every other Throwable
					// is delivered as type 18 through asyncTask.c.
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 17, e3));
				} catch (InterruptedIOException | InterruptedException interrupted) {
				} catch (Throwable th3) {
					mainThreadExecutor.execute(new DispatchRunnable(resultCallback, 18, th3));
				}
				return;
			}
			case 16: {
				r3.a_2 resultCallback2 = (r3.a_2) this.target;
				if (resultCallback2 != null) {
					// A null callback is tolerated, and the result is dropped.
					resultCallback2.d(this.payload, null);
				}
				return;
			}
			case 17: {
				ExecutionException $e = (ExecutionException) this.payload;
				j7.h_2.e("$e", $e);
				r3.a_2 resultCallback3 = (r3.a_2) this.target;
				if (resultCallback3 != null) {
					resultCallback3.d(null, $e);
					return;
				}
				return;
			}
			// The default branch handles type 18 and any other unlisted type.
			default: {
				Throwable $e2 = (Throwable) this.payload;
				j7.h_2.e("$e", $e2);
				r3.a_2 resultCallback4 = (r3.a_2) this.target;
				if (resultCallback4 != null) {
					resultCallback4.d(null, $e2);
					return;
				}
				return;
			}
		}
	}
}
