package app.trigger;

import measurement.AttributionRepository;
import measurement.AttributionRequest;
import measurement.DeletionRequest;
import measurement.LegacyRequest;
import measurement.PendingRequest;

import android.net.Uri;
import android.view.InputEvent;

import coroutines.DispatcherHolder;
import coroutines.Scopes;

import futures.PendingResult;

/**
 * Exposes the attribution calls of a repository as futures.
 */
public final class AttributionManager {
    /**
     * Set once in the constructor; every operation started here reaches the repository through
     * this manager.
     */
    public final AttributionRepository repository;

    public AttributionManager(AttributionRepository repository) {
        this.repository = repository;
    }

    /**
     * Builds a fresh scope on DispatcherHolder.defaultDispatcher for each call, starts the
     * continuation there, and returns what c_2.d makes of the started work.
     */
    public PendingResult collectAll() {
        return com.facebook.imagepipeline.nativecode.c_2.d(
                Scopes.start(
                        Scopes.create(DispatcherHolder.defaultDispatcher),
                        null,
                        new CollectAllContinuation(this, null),
                        3));
    }

    public PendingResult collectAttribution(AttributionRequest attributionRequest) {
        throw null;
    }

    public PendingResult requestDeletion(DeletionRequest deletionRequest) {
        throw null;
    }

    /**
     * The uri and inputEvent go to the continuation as given; none of them is checked here.
     */
    public PendingResult reportAttribution(
            Uri uri,
            InputEvent inputEvent) {
        return com.facebook.imagepipeline.nativecode.c_2.d(
                Scopes.start(
                        Scopes.create(DispatcherHolder.defaultDispatcher),
                        null,
                        new ReportAttributionContinuation(this, uri, inputEvent, null),
                        3));
    }

    /**
     * Same launch pattern as collectAll, with the uri carried by the continuation.
     */
    public PendingResult registerTrigger(Uri uri) {
        return com.facebook.imagepipeline.nativecode.c_2.d(
                Scopes.start(
                        Scopes.create(DispatcherHolder.defaultDispatcher),
                        null,
                        new RegisterTriggerContinuation(this, uri, null),
                        3));
    }

    public PendingResult reportPendingRequest(
            PendingRequest pendingRequest) {
        throw null;
    }

    public PendingResult reportLegacyRequest(
            LegacyRequest legacyRequest) {
        throw null;
    }

}
