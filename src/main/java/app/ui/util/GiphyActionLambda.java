/*
 * Runs one of five unrelated one-argument callbacks, chosen by mode, with target and extra cast to
 * whatever that mode expects. Mode 0 records a click on the extra media and then passes the
 * argument media to the content view. Mode 1 fills in the builder it receives. Mode 2 maps a
 * back-stack entry through the target navigator. Mode 3 removes a Runnable, and any other mode
 * settles the target completer from a throwable or from extra's value. Only mode 2 returns
 * something other than Unit, and a mode paired with the wrong target or extra types fails with
 * ClassCastException inside invoke.
 */
package app.ui.util;

import android.os.Bundle;

import com.giphy.sdk.analytics.models.enums.ActionType;
import com.giphy.sdk.core.models.Media;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import s0.B_2;
import s0.C_2;
import s0.D_2;
import s0.N;
import s0.v_2;
import s0.x_2;
import s0.z_2;

import s7.A_2;

public final class GiphyActionLambda extends Lambda implements Function1 {
    public final int mode;
    /**
     * Its runtime type depends on mode, for example a GiphyContentView in mode 0 or a completer in
     * the default branch.
     */
    public final Object target;
    public final Object extra;

    public GiphyActionLambda(Object target, int mode, Object extra) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg) {
        // Stays null unless mode 2 finds a destination that the navigator accepts.
        s0.g_2 resultEntry = null;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.mode) {
            case 0:
                Media media = (Media) arg;
                j7.h_2.e("it", media);
                GiphyContentView giphyContentView = (GiphyContentView) target;
                // The click is tracked against extra, not against the argument, and before
                // selection, so tracking still happens if onMediaSelected throws.
                giphyContentView.getGifsRecyclerView$giphy_ui_2_3_14_fresco_v2_5_0_release().getGifTrackingManager$giphy_ui_2_3_14_fresco_v2_5_0_release().trackMedia((Media) extra, ActionType.CLICK);
                giphyContentView.onMediaSelected(media);
                return unit;
            case 1:
                D_2 navOptionsBuilder = (D_2) arg;
                j7.h_2.e("$this$navOptions", navOptionsBuilder);
                B_2 navAnimBuilder = navOptionsBuilder.a;
                // These four fields are set before the type check below, so they apply even when
                // the hierarchy loop returns early or target is not an x_2.
                navAnimBuilder.g = 0;
                navAnimBuilder.h = 0;
                navAnimBuilder.i = -1;
                navAnimBuilder.j = -1;
                v_2 navDestination = (v_2) target;
                if (navDestination instanceof x_2) {
                    int destinationConstant = v_2.D;
                    j7.h_2.e("<this>", navDestination);
                    Iterator it = p7.h_2.A(navDestination, s0.b_2.A).iterator();
                    // Leaves the options untouched once the hierarchy holds the current destination's parent.
                    while (it.hasNext()) {
                        v_2 hierarchyDestination = (v_2) it.next();
                        z_2 navController = (z_2) extra;
                        // The current entry is read again on every pass; with no current entry,
                        // currentDestination and its r are null, so the comparison is against
                        // null.
                        s0.g_2 currentEntry = (s0.g_2) navController.g.m();
                        v_2 currentDestination = currentEntry != null ? currentEntry.r : null;
                        if (j7.h_2.a(hierarchyDestination, currentDestination != null ? currentDestination.r : null)) {
                            return unit;
                        }
                    }
                    int graphConstant = x_2.I;
                    // Reached only when the loop found no match: d takes the A of the start
                    // destination found from the controller's h(), and e is set to true.
                    navOptionsBuilder.d = GiphyViewActions.findStartDestination(((z_2) extra).h()).A;
                    navOptionsBuilder.e = true;
                }
                return unit;
            case 2:
                s0.g_2 backStackEntry = (s0.g_2) arg;
                j7.h_2.e("backStackEntry", backStackEntry);
                v_2 destination = backStackEntry.r;
                // A null r also fails instanceof, so both cases fall through to the null result.
                if (!(destination instanceof v_2)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle arguments = backStackEntry.c();
                    C_2 navOptions = (C_2) extra;
                    N navigator = (N) target;
                    // There are three outcomes: null leaves resultEntry null, the same destination
                    // reuses backStackEntry unchanged, and a different destination builds a new
                    // entry.
                    v_2 targetDestination = navigator.c(destination, arguments, navOptions);
                    if (targetDestination != null) {
                        if (j7.h_2.a(targetDestination, destination)) {
                            resultEntry = backStackEntry;
                        } else {
                            s0.i_2 navigatorState = navigator.b();
                            // The arguments are derived again for the new destination from the
                            // original entry's bundle rather than reusing the arguments passed to
                            // c.
                            Bundle targetArguments = targetDestination.d(backStackEntry.c());
                            z_2 navController = navigatorState.h;
                            resultEntry = b2.b_2.l(navController.a, targetDestination, targetArguments, navController.i(), navController.o);
                        }
                    }
                }
                return resultEntry;
            case 3:
                ((t7.c_2) target).v.removeCallbacks((Runnable) extra);
                return unit;
            default:
                // A null throwable means success, and the value is then taken from extra.
                Throwable error = (Throwable) arg;
                x.i_2 completer = (x.i_2) target;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        // d is set before the attempt, so it stays true even when cancel fails; a,
                        // b and c are cleared only when the future accepts the outcome.
                        completer.d = true;
                        x.k_2 future = completer.b;
                        if (future != null && future.r.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        x.k_2 future = completer.b;
                        if (future != null && future.r.l(error)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object value = ((A_2) extra).d();
                    completer.d = true;
                    x.k_2 future = completer.b;
                    if (future != null && future.r.k(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return unit;
        }
    }
}
