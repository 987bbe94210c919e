/*
 * Turns repository operations into Guava ListenableFutures by running Kotlin coroutines. Each
 * implemented call builds a new CoroutineScope on the default dispatcher and starts an async
 * coroutine with CoroutineStart.DEFAULT. It passes a continuation object holding this manager and
 * the call's arguments, then converts the resulting Deferred with asListenableFuture. Since every
 * call gets its own scope, no shared parent job links these tasks, and each future stands alone.
 */
package app.trigger;

import measurement.AttributionRepository;
import measurement.AttributionRequest;
import measurement.DeletionRequest;
import measurement.LegacyRequest;
import measurement.PendingRequest;

import android.net.Uri;
import android.view.InputEvent;

import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Exposes the attribution calls of a repository as futures.
 */
public final class AttributionManager {
    /**
     * Continuations get the manager itself rather than the repository, and the repository is
     * reachable through this field.
     */
    public final AttributionRepository repository;

    public AttributionManager(AttributionRepository repository) {
        this.repository = repository;
    }

    /**
     * Builds a fresh scope on Dispatchers.getDefault() for each call, starts the
     * continuation there, and returns what asListenableFuture makes of the started work.
     */
    public ListenableFuture collectAll() {
        // CoroutineStart.DEFAULT schedules the body right away, so the future may already be
        // running or done when the caller gets it.
        return CoroutineAdapterKt.asListenableFuture(
                BuildersKt.async(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new CollectAllContinuation(this, null)));
    }

    public ListenableFuture collectAttribution(AttributionRequest attributionRequest) {
        throw null;
    }

    public ListenableFuture requestDeletion(DeletionRequest deletionRequest) {
        throw null;
    }

    public ListenableFuture reportAttribution(
            Uri uri,
            InputEvent inputEvent) {
        // The uri and the input event are captured in the continuation and read later on a
        // default-dispatcher thread, so they must stay valid until the future completes.
        return CoroutineAdapterKt.asListenableFuture(
                BuildersKt.async(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new ReportAttributionContinuation(this, uri, inputEvent, null)));
    }

    public ListenableFuture registerTrigger(Uri uri) {
        // Same launch pattern as reportAttribution, with the Uri as the only argument carried into
        // the coroutine.
        return CoroutineAdapterKt.asListenableFuture(
                BuildersKt.async(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new RegisterTriggerContinuation(this, uri, null)));
    }

    public ListenableFuture reportPendingRequest(
            PendingRequest pendingRequest) {
        throw null;
    }

    public ListenableFuture reportLegacyRequest(
            LegacyRequest legacyRequest) {
        throw null;
    }

}
