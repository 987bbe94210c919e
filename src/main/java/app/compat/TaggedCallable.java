/*
 * Dispatches on a fixed integer kind, and each branch casts the mutable payload to the type it
 * needs. Kind 0 expects a DiskLruCache, 1 a MeasurementEngine, 2 a BatchUploader, 3 an AdWorker, 4
 * a Uri and 5 a ViewSignalsProvider; any other kind expects a SnapshotSource. The kind is set once
 * by a constructor, but payload can be assigned at any time before call, so callers must pair them
 * correctly or the cast fails.
 */
package app.compat;

import analytics.BatchUploader;
import analytics.ClientSettings;
import analytics.MeasurementCallback;
import analytics.MeasurementClient;
import analytics.MeasurementEngine;
import analytics.MeasurementGuards;

import ads.AdRuntime;
import ads.AdWorker;

import clicks.ClickConfig;
import clicks.ClickResolver;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.disklrucache.DiskLruCache;

import com.google.android.gms.internal.ads.V2_2;
import com.google.android.gms.internal.ads.W2_2;
import com.google.android.gms.internal.measurement.EngineState;

import java.io.IOException;
import java.util.concurrent.Callable;

import signals.ViewSignalsProvider;

import snapshot.Snapshot;
import snapshot.SnapshotSource;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on {@link #payload}.
 */
public final class TaggedCallable implements Callable {
    public final int kind;
    public Object payload;

    /**
     * Payload stays null here, so it must be set before call, or reading state in the kind-1
     * branch throws NullPointerException.
     */
    public TaggedCallable() {
        this.kind = 1;
    }

    @Override
    public final Object call() throws IOException {
        // Any kind outside 0 to 5, negatives included, falls through to the snapshot branch.
        switch (kind) {
            case 0:
                return trimCache();
            case 1:
                return wrapEngineState();
            case 2:
                return failOnClientSide();
            case 3:
                return createAdClient();
            case 4:
                return resolveClick();
            case 5:
                return collectViewSignals();
            default:
                return createSnapshot();
        }
    }

    /**
     * Fixes kind 2 and keeps the uploader as the payload.
     */
    public TaggedCallable(BatchUploader batchUploader, MeasurementCallback measurementCallback, String str) {
        this.kind = 2;
        this.payload = batchUploader;
    }

    public TaggedCallable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    private Object trimCache() throws IOException {
        // Holding the cache's own monitor makes the closed check and the flush one step with
        // respect to other code locking the same cache.
        synchronized (this.payload) {
            DiskLruCache cache = (DiskLruCache) this.payload;
            // A closed cache is skipped; flush trims the cache to its size limit (the journal
            // rebuild is the cache's own private work).
            if (!cache.isClosed()) {
                cache.flush();
            }
        }
        // Trimming has no result, so the callable yields null.
        return null;
    }

    private Object wrapEngineState() {
        return new EngineState(((MeasurementEngine) this.payload).state);
    }

    private Object failOnClientSide() {
        BatchUploader batchUploader = (BatchUploader) this.payload;
        // The service is readied before its client is read.
        batchUploader.service.ensureReady();
        MeasurementClient measurementClient = batchUploader.service.client;
        MeasurementGuards.requireInitialized(measurementClient);
        measurementClient.verifyState();
        ((ClientSettings) measurementClient.settings).getClass();
        // This branch only ends by throwing: either a check above fails, or it reaches this
        // exception.
        throw new IllegalStateException("Unexpected call on client side");
    }

    private Object createAdClient() {
        AdWorker adWorker = (AdWorker) this.payload;
        String label = adWorker.options.label;
        Context context = adWorker.context;
        V2_2.q(context, false);
        return new W2_2(new V2_2(context, label, false));
    }

    private Object resolveClick() {
        ClickConfig clickConfig = ClickResolver.config;
        ClickResolver clickResolver = AdRuntime.instance.clickResolver;
        // The resolver is static and takes the payload as the Uri to resolve.
        return ClickResolver.resolve((Uri) this.payload);
    }

    private Object collectViewSignals() {
        return ((ViewSignalsProvider) this.payload).getViewSignals();
    }

    private Object createSnapshot() {
        // Used for every kind not matched above.
        return new Snapshot((SnapshotSource) this.payload);
    }
}
