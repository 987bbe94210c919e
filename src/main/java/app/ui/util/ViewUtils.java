/*
 * Combines an abstract contract for a search or action bar with static helpers that need no
 * instance. The helpers apply popup window settings through PopupApi23 or, below API 23, through
 * reflection cached in the static fields. Others build, join and block on O4.o_2 tasks, blend
 * colors in linear sRGB, format messages, and update search and keyboard state on a
 * GiphyContentView on the main thread. The task waits and whenAllComplete share one pattern:
 * register one listener object for success, failure and cancellation, call p(), then react when it
 * fires.
 */
package app.ui.util;

import app.gif.ui.MediaSelectorView;
import app.gif.ui.PanelState;
import app.gif.ui.PickerMode;

import ads.client.ClientHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.giphy.sdk.ui.views.GiphyDialogFragment;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.measurement.k2_2;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import popup.MeasurementFlags;

import s4.C_2;

public abstract class ViewUtils {

	// PopupWindow internals resolved reflectively (pre-API 23 path).
	public static Field overlapAnchorField;
	/**
	 * Each resolved flag records that the lookup was tried, not that it worked, so a missing field
	 * or method is searched for only once and its null then makes later calls do nothing.
	 */
	public static boolean overlapAnchorFieldResolved;
	public static Method windowLayoutTypeMethod;
	public static boolean windowLayoutTypeMethodResolved;

	public abstract void setQuery(CharSequence query);

	public abstract void setEnabledState(boolean enabled);

	public abstract void setSearchBarVisible(boolean visible);

	public abstract void setExpanded(boolean expanded);

	public abstract void setContentMode(int tabId);

	public abstract void setListener(listeners.BarListener listener);

	public abstract void dismiss();

	public abstract boolean dispatchKey(int keyCode, KeyEvent event);

	public abstract int getContentType();

	public abstract Context getContext();

	public abstract boolean isExpanded();

	public abstract void setHint(String text);

	public abstract void setKeyboardVisible(boolean visible);

	/**
	 * From API 23 the platform setter is used; older versions write PopupWindow's private
	 * mOverlapAnchor field, and a failed lookup or write is only logged.
	 */
	public static void setOverlapAnchor(MeasurementFlags popupWindow, boolean overlapAnchor) {
		if (Build.VERSION.SDK_INT >= 23) {
			compat.PopupApi23.setOverlapAnchor(popupWindow, overlapAnchor);
			return;
		}
		if (!overlapAnchorFieldResolved) {
			try {
				overlapAnchorField = PopupWindow.class.getDeclaredField("mOverlapAnchor");
				overlapAnchorField.setAccessible(true);
			} catch (NoSuchFieldException e) {
				Log.i("PopupWindowCompatApi21", "Could not fetch mOverlapAnchor field from PopupWindow", e);
			}
			overlapAnchorFieldResolved = true;
		}
		if (overlapAnchorField != null) {
			try {
				overlapAnchorField.set(popupWindow, overlapAnchor);
			} catch (IllegalAccessException e) {
				Log.i("PopupWindowCompatApi21", "Could not set overlap anchor field in PopupWindow", e);
			}
		}
	}

	/**
	 * Follows the same API 23 split as setOverlapAnchor, but any failure to find or invoke the
	 * hidden method is dropped without logging.
	 */
	public static void setWindowLayoutType(PopupWindow popupWindow, int layoutType) {
		if (Build.VERSION.SDK_INT >= 23) {
			compat.PopupApi23.setWindowLayoutType(popupWindow, layoutType);
			return;
		}
		if (!windowLayoutTypeMethodResolved) {
			try {
				windowLayoutTypeMethod = PopupWindow.class.getDeclaredMethod("setWindowLayoutType", Integer.TYPE);
				windowLayoutTypeMethod.setAccessible(true);
			} catch (Exception ignored) {
			}
			windowLayoutTypeMethodResolved = true;
		}
		if (windowLayoutTypeMethod != null) {
			try {
				windowLayoutTypeMethod.invoke(popupWindow, layoutType);
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Builds an n7.c_2 from first to last - 1 with step 1, so last is excluded: (0, 5) gives 0 to
	 * 4. For Integer.MIN_VALUE, last - 1 would wrap to Integer.MAX_VALUE, so the shared n7.c_2.w
	 * is returned instead.
	 */
	public static n7.c_2 createIntRange(int first, int last) {
		if (last <= Integer.MIN_VALUE) {
			n7.c_2 range = n7.c_2.w;
			return n7.c_2.w;
		}
		return new n7.c_2(first, last - 1, 1);
	}

	/**
	 * Shows the back button only for a non-empty query (visibility 0 is VISIBLE, 8 is GONE), and
	 * switches emoji content to gif and refreshes once text is typed. For an empty query, it
	 * collapses the media selector if the keyboard is open, then sets the selector's expanded
	 * state from the keyboard state.
	 */
	public static final void setSearchVisible(GiphyContentView $this$setupWaterfallView, String query, boolean updateEmpty) {
		boolean querySet = query != null && query.length() != 0;
		ImageView searchBackButton = $this$setupWaterfallView.getSearchBackButton$giphy_ui_2_3_14_fresco_v2_5_0_release();
		if (searchBackButton != null) {
			searchBackButton.setVisibility(querySet ? 0 : 8);
		}
		if ($this$setupWaterfallView.getContentType$giphy_ui_2_3_14_fresco_v2_5_0_release() == content.ContentType.emoji && ((query != null ? query.length() : 0) > 0)) {
			$this$setupWaterfallView.setContentType$giphy_ui_2_3_14_fresco_v2_5_0_release(content.ContentType.gif);
			ContentHelper.refreshContent($this$setupWaterfallView);
		}
		// Skipped only for text content in Create mode with a non-empty query and updateEmpty
		// false; every other combination passes the query on.
		if ($this$setupWaterfallView.getContentType$giphy_ui_2_3_14_fresco_v2_5_0_release() != content.ContentType.text || $this$setupWaterfallView.getTextState$giphy_ui_2_3_14_fresco_v2_5_0_release() != PickerMode.Create || !querySet || updateEmpty) {
			com.facebook.imageutils.c_2.B($this$setupWaterfallView, query);
		}
		if (!querySet) {
			if ($this$setupWaterfallView.getPKeyboardState$giphy_ui_2_3_14_fresco_v2_5_0_release() == PanelState.OPEN) {
				collapseMediaSelector($this$setupWaterfallView);
			}
			MediaSelectorView mediaSelectorView = $this$setupWaterfallView.getMediaSelectorView$giphy_ui_2_3_14_fresco_v2_5_0_release();
			if (mediaSelectorView != null) {
				mediaSelectorView.setExpanded($this$setupWaterfallView.getPKeyboardState$giphy_ui_2_3_14_fresco_v2_5_0_release() == PanelState.OPEN);
			}
		}
	}

	public static O4.o_2 whenAllComplete(List tasks) {
		// A null or empty list yields a task made by forResult(null), so callers need no special
		// case.
		if (tasks == null || tasks.isEmpty()) {
			return forResult(null);
		}
		// Every element is checked before any listener is attached, so a null entry throws without
		// leaving some tasks registered.
		for (Object task : tasks) {
			if (task == null) {
				throw new NullPointerException("null tasks are not accepted");
			}
		}

		final O4.o_2 allDone = new O4.o_2();
		final O4.CountingListener countingListener = new O4.CountingListener(tasks.size(), allDone);

		// Every task reports to the shared counter, which completes allDone.
		for (O4.o_2 task : (List<O4.o_2>) tasks) {
			task.c(O4.j.b, countingListener);
			task.b(O4.j.b, countingListener);
			task.b.n(new O4.ListenerRegistration(O4.j.b, (O4.CancelListener) countingListener));
			task.p();
		}
		return allDone;
	}

	/**
	 * Turns the task's state into a value or an exception: when i() is true it returns g();
	 * otherwise a set d gives CancellationException and anything else wraps f() in
	 * ExecutionException.
	 */
	public static Object getResultOrThrow(O4.o_2 task) throws ExecutionException {
		if (task.i()) {
			return task.g();
		}
		if (task.d) {
			throw new CancellationException("Task is already canceled");
		}
		throw new ExecutionException(task.f());
	}

	// Fills each %s of the template with an argument; leftover arguments are appended in brackets.
	public static String lenientFormat(Object... var_args) {
	    int var_argsLength = 0;
	    for (int i = 0; i < var_args.length; i++) {
	        Object arg = var_args[i];
	        // Each argument is first replaced in var_args by its string; a toString() that throws
	        // is logged and replaced by a marker naming the class, identity hash and exception
	        // class, so formatting never aborts.
	        if (arg == null) {
	            arg = "null";
	        } else {
	            try {
	                arg = arg.toString();
	            } catch (Exception e) {
	                String className = arg.getClass().getName();
	                String addressHexString = Integer.toHexString(System.identityHashCode(arg));
	                String objectToString = k2_2.j(className, "@", addressHexString);
	                Logger logger = Logger.getLogger("com.google.common.base.Strings");
	                Level level = Level.WARNING;
	                String msg = "Exception during lenientFormat for ".concat(objectToString);
	                logger.logp(level, "com.google.common.base.Strings", "lenientToString", msg, e);
	                StringBuilder sb = new StringBuilder("<");
	                sb.append(objectToString);
	                sb.append(" threw ");
	                sb.append(e.getClass().getName());
	                sb.append(">");
	                arg = sb.toString();
	            }
	        }
	        var_args[i] = arg;
	    }
	    int processed = 0;
	    StringBuilder builder = new StringBuilder(var_args.length * 16 + 29);
	    while (var_argsLength < var_args.length) {
	    	// The template holds no %s, so the first indexOf returns -1 and the loop breaks;
	    	// lenientFormat("a", 1) therefore gives "expected a non-null reference [a, 1]", with
	    	// 29 being the template's length.
	    	int begin = "expected a non-null reference".indexOf("%s", processed);
	    	if (begin == -1) {
	    		break;
	    	}
	    	builder.append("expected a non-null reference", processed, begin);
	    	builder.append(var_args[var_argsLength]);
	    	var_argsLength += 1;
	    	processed = begin + 2;
	    }
	    builder.append("expected a non-null reference", processed, +29);
	    if (var_argsLength < var_args.length) {
	        builder.append(" [");
	        builder.append(var_args[var_argsLength]);
	        for (int i = var_argsLength + 1; i < var_args.length; i++) {
	            builder.append(", ");
	            builder.append(var_args[i]);
	        }
	        builder.append(']');
	    }
	    return builder.toString();
	}

	/**
	 * Defaults for optional behaviour: nothing is active, closed, handled or focused and no mode
	 * is created, until a subclass overrides them.
	 */
	public boolean isSearchActive() {
		return false;
	}

	public boolean closeSearch() {
		return false;
	}

	public void showSearch() {
	}

	public boolean handleKeyEvent(KeyEvent event) {
		return false;
	}

	public boolean requestFocus() {
		return false;
	}

	public modes.ModeHandle createMode(fe callback) {
		return null;
	}

	/**
	 * Depth-first search: a wrapper is unwrapped, an A2.e_2 is searched through e(i) for each
	 * index below v.length, and the first A2.AnimatableDrawable found is returned; a null drawable
	 * or no match gives null.
	 */
	public static A2.AnimatableDrawable findFirstAnimatable(Drawable $this$findFirstAnimatable) {

		if ($this$findFirstAnimatable == null) {
			return null;
		}
		if ($this$findFirstAnimatable instanceof A2.AnimatableDrawable) {
			return (A2.AnimatableDrawable) $this$findFirstAnimatable;
		}
		if ($this$findFirstAnimatable instanceof A2.WrapperDrawable) {
			return findFirstAnimatable(((A2.WrapperDrawable) $this$findFirstAnimatable).getDrawable());
		}
		if ($this$findFirstAnimatable instanceof A2.e_2) {
			A2.e_2 container = (A2.e_2) $this$findFirstAnimatable;
			int length = container.v.length;
			for (int i = 0; i < length; i++) {
				A2.AnimatableDrawable firstAnimatable = findFirstAnimatable(container.e(i));
				if (firstAnimatable != null) {
					return firstAnimatable;
				}
			}
		}
		return null;
	}

	// Resource IDs always carry a package byte above 0xFFFFFF.
	public static String getResourceName(Context context, int id) {
		j7.h_2.e("context", context);
		String name;
		// Smaller ids, and ids the resources cannot resolve, come back as their decimal string
		// instead of a resource name.
		if (id <= 16777215) {
			name = String.valueOf(id);
		} else {
			try {
				name = context.getResources().getResourceName(id);
			} catch (Resources.NotFoundException e) {
				name = String.valueOf(id);
			}
			j7.h_2.d("try {\n                  \u2026tring()\n                }", name);
		}
		return name;
	}

	/**
	 * sRGB decoding of a 0 to 1 channel: linear up to 0.04045, then the power curve; 0.5 maps to
	 * about 0.214.
	 */
	public static float srgbToLinear(float f) {
		float r;
		if (f <= 0.04045f) {
			float f2 = 12.92f;
			r = f / f2;
		} else {
			r = ((float) Math.pow((f + 0.055f) / 1.055f, 2.4f));
		}
		return r;
	}

	/**
	 * Inverse of srgbToLinear, with 0.41666666 being 1/2.4; 0.214 maps back to about 0.5.
	 */
	public static float linearToSrgb(float linearChannel) {
		float r;
		if (linearChannel <= 0.0031308f) {
			float f = 12.92f;
			r = linearChannel * f;
		} else {
			r = (float) (1.055f * Math.pow((double) linearChannel, 0.41666666f) - 0.055f);
		}
		return r;
	}

	/**
	 * Length from start to end, floored at 0 and capped at maxLength: (3, 5, 10) gives 5, and an
	 * end before start gives 0.
	 */
	public static int clampLength(int start, int maxLength, int end) {
		return Math.min(Math.max(0, end - start), maxLength);
	}

	/**
	 * Blocks until the task fires a listener, refusing the main thread and the GoogleApiHandler
	 * thread; when h() is already true the result is read at once. The registered clientHolder
	 * carries the CountDownLatch awaited below, and every Throwable, including
	 * InterruptedException and ExecutionException, is rethrown unchanged through sneakyThrow.
	 */
	public static Object awaitTask(O4.o_2 task) {
		try {
			C_2.g("Must not be called on the main application thread");
			Looper looper = Looper.myLooper();
			if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
				throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
			}
			C_2.i("Task must not be null", task);
			if (task.h()) {
				return getResultOrThrow(task);
			}
			final ClientHolder clientHolder = new ClientHolder(17);
			task.c(O4.j.b, clientHolder);
			task.b(O4.j.b, clientHolder);
			task.b.n(new O4.ListenerRegistration(O4.j.b, (O4.CancelListener) clientHolder));
			task.p();
			((CountDownLatch) clientHolder.arg).await();
			return getResultOrThrow(task);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Same as awaitTask but waits at most j units of timeUnit, throwing TimeoutException if the
	 * latch is not released in time; checked exceptions are declared rather than passed through
	 * sneakyThrow.
	 */
	public static Object awaitTaskWithTimeout(O4.o_2 task, long j, TimeUnit timeUnit) throws InterruptedException, ExecutionException,
			TimeoutException {
		C_2.g("Must not be called on the main application thread");
		Looper looper = Looper.myLooper();
		if (looper != null && Objects.equals(looper.getThread().getName(), "GoogleApiHandler")) {
			throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
		}
		C_2.i("Task must not be null", task);
		C_2.i("TimeUnit must not be null", timeUnit);
		if (task.h()) {
			return getResultOrThrow(task);
		}
		final ClientHolder clientHolder = new ClientHolder(17);
		task.c(O4.j.b, clientHolder);
		task.b(O4.j.b, clientHolder);
		task.b.n(new O4.ListenerRegistration(O4.j.b, (O4.CancelListener) clientHolder));
		task.p();
		if (((CountDownLatch) clientHolder.arg).await(j, timeUnit)) {
			return getResultOrThrow(task);
		}
		throw new TimeoutException("Timed out waiting for Task");
	}

	/**
	 * Returns the new task at once; completing it is left to the runners.TaskRunnable that
	 * executor runs with the callable.
	 */
	public static O4.o_2 callOnExecutor(Callable callable, Executor executor) {
		C_2.i("Executor must not be null", executor);
		O4.o_2 task = new O4.o_2();
		executor.execute(new runners.TaskRunnable(task, 16, callable));
		return task;
	}

	/**
	 * Note the parameter order srcOffset, dstLength, dstOffset, count, srcLength; for example
	 * count 4 at srcOffset 7 with srcLength 10 fails because 11 exceeds 10.
	 */
	public static void checkRanges(int srcOffset, int dstLength, int dstOffset, int count, int srcLength) {
		checks.Checks.checkArgument(count >= 0);
		checks.Checks.checkArgument(srcOffset >= 0);
		checks.Checks.checkArgument(dstOffset >= 0);
		checks.Checks.checkArgument(srcOffset + count <= srcLength);
		checks.Checks.checkArgument(dstOffset + count <= dstLength);
	}

	// Blends the two colors after converting their channels to linear space.
	public static int blendColors(float t, int color1, int color2) {
		if (color1 == color2) {
			return color1;
		}
		// Alpha is mixed as is; only red, green and blue go through srgbToLinear before mixing and
		// linearToSrgb afterwards, then all four are rounded and packed as ARGB.
		float alpha1 = ((float) (color1 >> 24 & 255)) / 255.0f;
		float red1Linear = srgbToLinear(((float) (color1 >> 16 & 255)) / 255.0f);
		float green1Linear = srgbToLinear(((float) (color1 >> 8 & 255)) / 255.0f);
		float blue1Linear = srgbToLinear(((float) (color1 & 255)) / 255.0f);
		float red2Linear = srgbToLinear(((float) (color2 >> 16 & 255)) / 255.0f);
		float green2Linear = srgbToLinear(((float) (color2 >> 8 & 255)) / 255.0f);
		float blue2Linear = srgbToLinear(((float) (color2 & 255)) / 255.0f);
		float alpha = k2_2.c(((float) (color2 >> 24 & 255)) / 255.0f, alpha1, t, alpha1);
		float red = k2_2.c(red2Linear, red1Linear, t, red1Linear);
		float green = k2_2.c(green2Linear, green1Linear, t, green1Linear);
		float blue = k2_2.c(blue2Linear, blue1Linear, t, blue1Linear);
		float redSrgb = linearToSrgb(red) * 255.0f;
		float greenSrgb = linearToSrgb(green) * 255.0f;
		float blueSrgb = linearToSrgb(blue) * 255.0f;
		int alphaBits = Math.round(alpha * 255.0f) << 24;
		int rgb = (Math.round(redSrgb) << 16) | alphaBits | (Math.round(greenSrgb) << 8);
		return Math.round(blueSrgb) | rgb;
	}

	/**
	 * Must run on the main thread. A set listener must be a dialog.FragmentListener; its
	 * fragment's ValueAnimator O0 is set to run from I0 to 0 and started, and a present media
	 * selector is marked collapsed.
	 */
	public static final void collapseMediaSelector(GiphyContentView $this$collapseMediaSelector) {
		threads.ThreadChecks.assertMainThread();
		DialogListener dialogListener = $this$collapseMediaSelector.getListener();
		if (dialogListener != null) {
			GiphyDialogFragment giphyDialogFragment = (GiphyDialogFragment) ((dialog.FragmentListener) dialogListener).fragment;
			giphyDialogFragment.getClass();
			threads.ThreadChecks.assertMainThread();
			ValueAnimator valueAnimator = giphyDialogFragment.O0;
			valueAnimator.setFloatValues(giphyDialogFragment.I0, 0.0f);
			valueAnimator.start();
		}
		MediaSelectorView mediaSelectorView = $this$collapseMediaSelector.getMediaSelectorView$giphy_ui_2_3_14_fresco_v2_5_0_release();
		if (mediaSelectorView != null) {
			mediaSelectorView.setCollapsed(true);
		}
	}

	/**
	 * Wraps result in a new task by passing it to l(); forException does the same with k().
	 */
	public static O4.o_2 forResult(Object result) {
		O4.o_2 task = new O4.o_2();
		task.l(result);
		return task;
	}

	public static O4.o_2 forException(Exception exception) {
		O4.o_2 task = new O4.o_2();
		task.k(exception);
		return task;
	}

	/**
	 * Generic erasure lets any Throwable, checked or not, escape as if unchecked; nothing is ever
	 * returned, which lets callers write throw sneakyThrow(thrown).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
