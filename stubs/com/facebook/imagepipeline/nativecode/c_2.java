// Stand-in for androidx.privacysandbox.ads-adservices' coroutine adapter (not served; the first
// commit names it com.facebook.imagepipeline.nativecode.c_2): d turns a Deferred into a
// ListenableFuture through the served concurrent-futures CallbackToFutureAdapter.
package com.facebook.imagepipeline.nativecode;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

public final class c_2 {
    private c_2() {
    }

    public static ListenableFuture d(Deferred deferred) {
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
            return "Deferred.asListenableFuture";
        });
    }
}
