/*
 * Coroutine body that makes sure the shared image pipeline exists, builds one prefetch job for the
 * source request, and submits it to each uncancelled target in the GifView's prefetch holder.
 * invoke makes a fresh copy through create, bound to the given completion, and runs that copy's
 * body at once on the calling thread. The pipeline and each part it needs are stored on the
 * PipelineFactory singleton and are built only while their fields are null. The first run
 * therefore pays the setup cost, and later runs go straight to building the job. The factory
 * instance is checked for null before any field is read.
 */
package app.gif.ui;

import android.content.ContentResolver;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.gms.internal.ads.Lj;
import com.google.android.gms.internal.ads.nd;

import adapters.FactoryAdapter;
import buffers.BufferProvider;
import bytes.ByteSupplier;
import checks.Preconditions;
import ads.client.ClientHolder;
import continuation.Continuation;
import coroutines.SuspendBlock;
import functions.Function2;
import holder.DataHolder;
import jobs.PipelineJob;
import memory.TrimRegistry;
import pipeline.Pipeline;
import pipeline.PipelineConfig;
import pipeline.PipelineFactory;
import pipeline.ProducerFactory;
import pipeline.SequenceFactory;
import pools.PoolFactory;
import pooling.Pool;
import pooling.PoolConfig;
import pooling.PoolParams;
import pooling.PoolStatsTracker;
import pooling.SharedBytePool;
import prefetch.PrefetchHolder;
import prefetch.PrefetchTarget;
import request.ImageRequest;
import results.ResultChecks;
import scope.CoroutineScope;
import transcode.TranscoderFactory;
import unit.Unit;
import util.Triple;

import java.util.Collections;
import java.util.Set;

public final class PrefetchContinuation extends SuspendBlock implements Function2 {
    public PrefetchContinuation(GifView view, ImageRequest source, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.source = source;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // create ignores the scope argument; the copy takes only the completion plus this
        // instance's view and request.
        PrefetchContinuation continuation = (PrefetchContinuation) create((Continuation) completion, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invoke returns Unit whatever invokeSuspend returns.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object v) {
        return new PrefetchContinuation(view, source, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PrefetchHolder holder = view.G;
        PipelineFactory factory = PipelineFactory.instance;
        Preconditions.checkNotNull("ImagePipelineFactory was not initialized!", factory);
        // Builds the image pipeline lazily on first use.
        if (factory.pipeline == null) {
            PipelineConfig config = factory.config;
            // Each stage is built only when its field is null, inner parts first: shared byte
            // pool, decoder holder, buffer provider, producer factory, transcoder factory, then
            // sequence factory. A part that already exists is reused, so a factory left partly
            // built continues from the first missing part.
            if (factory.sequenceFactory == null) {
                ContentResolver contentResolver = config.context.getApplicationContext().getContentResolver();
                if (factory.producerFactory == null) {
                    PoolFactory poolFactory = config.poolFactory;
                    if (poolFactory.sharedBytePool == null) {
                        PoolConfig poolConfig = (PoolConfig) poolFactory.poolConfig;
                        TrimRegistry trimRegistry = poolConfig.trimRegistry;
                        PoolParams poolParams = poolConfig.poolParams;
                        PoolStatsTracker statsTracker = poolConfig.statsTracker;
                        poolFactory.sharedBytePool = new SharedBytePool(trimRegistry, poolParams, statsTracker);
                    }
                    SharedBytePool sharedBytePool = (SharedBytePool) poolFactory.sharedBytePool;
                    if (factory.decoderHolder == null) {
                        AnimatedFactoryV2Impl animatedFactory = factory.getAnimatedFactory();
                        ClientHolder gifDecoder;
                        FactoryAdapter webpDecoder;
                        // Without an animated factory, both animated decoders are null and the
                        // decoder holder carries only the platform decoder.
                        if (animatedFactory != null) {
                            gifDecoder = new ClientHolder(animatedFactory, 11);
                            webpDecoder = new FactoryAdapter(animatedFactory, 15);
                        } else {
                            gifDecoder = null;
                            webpDecoder = null;
                        }
                        com.facebook.imagepipeline.platform.b_2 platformDecoder = factory.getPlatformDecoder();
                        factory.decoderHolder = new DataHolder(gifDecoder, webpDecoder, platformDecoder);
                    }
                    // The decoder holder and the shared byte pool are cached on the factory and
                    // the pool factory respectively, so later producer factories would reuse them.
                    DataHolder decoderHolder = factory.decoderHolder;
                    PoolFactory pools = config.poolFactory;
                    nd bufferFactory = pools.createBufferFactory(0);
                    pools.getPooledByteStreams();
                    Lj bitmapCache = factory.getBitmapCache();
                    Lj encodedCache = factory.getEncodedMemoryCache();
                    Triple mainDiskCache = factory.getMainDiskCache();
                    Triple smallDiskCache = factory.getSmallDiskCache();
                    if (factory.bufferProvider == null) {
                        factory.getPlatformDecoder();
                        Pool pool = pools.getPool();
                        ByteSupplier byteSupplier = factory.byteSupplier;
                        factory.bufferProvider = new BufferProvider(pool, byteSupplier);
                    }
                    BufferProvider bufferProvider = factory.bufferProvider;
                    boolean downsampleEnabled = config.downsampleEnabled;
                    executors.ExecutorSupplier executorSupplier = config.executorSupplier;
                    ClientHolder decoderClient = config.decoderClient;
                    factory.producerFactory = new ProducerFactory(config.context, sharedBytePool, decoderHolder, decoderClient,
                            downsampleEnabled, executorSupplier, bufferFactory, bitmapCache, encodedCache, mainDiskCache,
                            smallDiskCache, config.cacheKeyFactory, bufferProvider, factory.byteSupplier);
                }
                ProducerFactory producerFactory = factory.producerFactory;
                if (factory.transcoderFactory == null) {
                    factory.transcoderFactory = new TranscoderFactory();
                }
                TranscoderFactory transcoderFactory = factory.transcoderFactory;
                com.facebook.imageutils.c_2 headerReader = config.headerReader;
                boolean lazyDataSource = config.lazyDataSource;
                boolean downsampleEnabled = config.downsampleEnabled;
                Lj referenceFactory = factory.referenceFactory;
                factory.sequenceFactory = new SequenceFactory(contentResolver, producerFactory, headerReader,
                        downsampleEnabled, referenceFactory, lazyDataSource, transcoderFactory);
            }
            SequenceFactory sequenceFactory = factory.sequenceFactory;
            // The listener sets are wrapped as unmodifiable views. The pipeline cannot change them
            // through these references, but changes made to the config's own sets still show
            // through.
            Set listeners = Collections.unmodifiableSet(config.requestListeners);
            Set secondaryListeners = Collections.unmodifiableSet(config.secondaryListeners);
            Lj bitmapCache = factory.getBitmapCache();
            factory.getEncodedMemoryCache();
            factory.getMainDiskCache();
            factory.getSmallDiskCache();
            // Storing the pipeline on the factory makes the outer null check false on every later
            // run.
            factory.pipeline = new Pipeline(sequenceFactory, listeners, secondaryListeners, bitmapCache,
                    config.cacheKeyFactory, factory.config);
        }
        Pipeline pipeline = factory.pipeline;
        ImageRequest request = this.source;
        // One job is built per run and the same instance is shared by every target.
        PipelineJob job = new PipelineJob(pipeline, request);
        // The job is also kept on the holder, replacing any job stored there by an earlier run.
        holder.request = job;
        // targets is cast to a set of PrefetchTarget, so any other element type throws
        // ClassCastException during iteration.
        for (PrefetchTarget target : (Set<PrefetchTarget>) holder.targets) {
            // Cancelled targets are skipped. For example, with three targets of which one is
            // cancelled, submit is called twice, with the same job each time.
            if (!target.isCancelled()) {
                target.submit(job);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Both fields are final, and create passes them on unchanged, so every copy works on the same
     * view and request.
     */
    public final GifView view;
    public final ImageRequest source;
}
