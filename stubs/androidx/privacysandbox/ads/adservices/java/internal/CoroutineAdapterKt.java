// Stand-in for androidx.privacysandbox.ads-adservices' coroutine adapter (not served):
// asListenableFuture turns a Deferred into a ListenableFuture through the served concurrent-futures
// CallbackToFutureAdapter.
package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    public static ListenableFuture asListenableFuture(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(completer -> {
            deferred.invokeOnCompletion(cause -> {
                if (cause == null) {
                    completer.set(deferred.getCompleted());
                } else if (cause instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(cause);
                }
                return Unit.INSTANCE;
            });
            // The tag is fixed in this stub; the androidx helper takes the tag as an optional
            // argument, with this string as its default.
            return "Deferred.asListenableFuture";
        });
    }
}
