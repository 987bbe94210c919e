/*
 * Bundles many unrelated adapter roles into one class. A constructor sets kind and stores the
 * wrapped object in target, and each interface method casts target to the type it needs, so a
 * method works only on an instance built for its role. Roles include list layout and adapter
 * callbacks, analytics session start, settings parsing, disk-cache key hashing, transport
 * scheduling defaults, content provider queries, latch signalling for task outcomes, and animated
 * image decoding. Only createLoader looks at kind before using target; any other method called on
 * an instance of the wrong role fails with ClassCastException.
 */
package ads.client;

import ads.internal.AdLoadTracker;
import anim.AnimatedImage;
import animated.AnimatedDecoder;
import animated.AnimatedDecoderFactory;
import app.measurement.tasks.ConsentParser;
import app.measurement.tasks.ConsentStatus;
import app.measurement.tasks.MeasurementApp;
import app.measurement.tasks.SessionManager;
import app.ui.ViewAction;
import app.ui.ViewTask;
import app.work.WorkListener;
import async.CompleterCallback;
import app.image.codec.KeyUpdater;
import clock.Clocks;
import clock.TimeSource;
import compat.ContentUriInfo;
import components.ComponentRegistry;
import content.ContentBuilder;
import content.ContentBuilders;
import content.ContentPayload;
import decode.DecodeOptions;
import events.EventListener;
import factories.ProviderFactory;
import factory.FallbackFactory;
import factory.ObjectKeyFactory;
import fonts.FontQuery;
import framecache.FrameCache;
import frames.FrameSource;
import futures.FutureCompleter;
import futures.FutureResolver;
import image.DecodedImage;
import image.EncodedData;
import image.QualityLevel;
import inject.ValueProvider;
import jobs.JobConfig;
import jobs.JobRunner;
import jobs.JobSpec;
import jobs.RetryPolicy;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ResourceLoader;
import loader.UriLoader;
import memory.NativeChunk;
import memory.PooledBuffer;
import navigation.NavigationHelper;
import navigation.Synchronize;
import platform.PlatformContentInfo;
import refs.CloseableRef;
import registry.SubscriptionRegistry;
import scheduling.JobFlag;
import scheduling.PriorityConfig;
import scheduling.SchedulingConfig;
import settings.TimeProvider;
import settingsjson.Settings;
import settingsjson.SettingsTransform;
import storage.StorageHandle;
import tasks.CancelListener;
import tasks.FailureListener;
import tasks.SuccessListener;
import transport.EventPriority;
import ui.list.BoundsCallback;
import ui.list.ItemAdapter;
import ui.list.ItemLayoutManager;
import ui.list.ItemLayoutParams;
import ui.list.UpdateCallback;
import util.Checks;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl;
import com.giphy.sdk.core.models.User;
import com.google.android.gms.internal.ads.Ht;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose adapter: {@code kind} selects the role and {@code target} holds the wrapped object.
 */
public class BatchUploader implements ViewAction, UpdateCallback, BoundsCallback, LoaderFactory, FetcherFactory,
        WorkListener, FontQuery, ProviderFactory, SuccessListener, FailureListener, CancelListener, KeyUpdater,
        ContentBuilder, Ht, FutureResolver {
    /**
     * Lazily created shared instance; in the shown code only getInstance assigns it, under the
     * class lock.
     */
    public static BatchUploader instance;
    /**
     * Wrapped object whose runtime type must match the role the caller uses. It is mutable:
     * getInstance sets it after construction.
     */
    public Object target;
    /**
     * Role selector. Only createLoader reads it: 7 means a resource loader and any other value a
     * URI loader.
     */
    public final int kind;

    /**
     * Role 20: wraps a content builder created from the clip and the int argument, which the
     * content-info builder methods then use.
     */
    public BatchUploader(ClipData clipData, int i) {
        this.kind = 20;
        this.target = ContentBuilders.newBuilder(clipData, i);
    }

    public BatchUploader(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Role 18: holds an unstable provider client for the URI, which is null when no provider
     * matches. close releases it and queryProvider reads through it.
     */
    public BatchUploader(Context context, Uri uri) {
        this.kind = 18;
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * Role 2: both arguments are checked for null, but only the user is kept.
     */
    public BatchUploader(Context context, User user) {
        this.kind = 2;
        Checks.checkNotNull("context", context);
        Checks.checkNotNull("user", user);
        this.target = user;
    }

    /**
     * Role 23: from API 25 upward it uses the platform content URI wrapper; below that it uses a
     * MeasurementDatabase of kind 20. Both are built from the same three arguments.
     */
    public BatchUploader(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 23;
        this.target = Build.VERSION.SDK_INT >= 25 ? new ContentUriInfo(uri, clipDescription, uri2) : new MeasurementDatabase(uri, clipDescription, uri2, 20);
    }

    /**
     * Leaves target null; getInstance fills it in afterwards.
     */
    public BatchUploader(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 15 gets the 8-byte buffer that updateDiskCacheKey overwrites, kind 17 a latch of one
     * released by the task listeners, and kind 27 the time provider that parseSettings and
     * createExecutorPool expect. Any other kind gets an empty insertion-ordered set, used by
     * removeListener.
     */
    public BatchUploader(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                this.target = ByteBuffer.allocate(8);
                return;
            case 16:
                this.target = Clocks.instance;
                return;
            case 17:
                this.target = new CountDownLatch(1);
                return;
            case 27:
                this.target = new TimeProvider(21);
                return;
            default:
                this.target = new LinkedHashSet<>();
        }
    }

    /**
     * The manifest is a version byte that must be 1, then a non-negative library count, then two
     * UTF strings per library. A count of 0 yields an empty array, and a truncated file surfaces
     * as the IOException thrown by the reads.
     */
    public static final BatchUploader readDsoManifest(RandomAccessFile randomAccessFile) throws IOException {
        if (randomAccessFile.readByte() != 1) {
            throw new RuntimeException("wrong dso manifest version");
        }
        int readInt = randomAccessFile.readInt();
        if (readInt < 0) {
            throw new RuntimeException("illegal number of shared libraries");
        }
        com.facebook.soloader.o_2[] dsos = new com.facebook.soloader.o_2[readInt];
        for (int i = 0; i < readInt; i++) {
            dsos[i] = new com.facebook.soloader.o_2(randomAccessFile.readUTF(), randomAccessFile.readUTF());
        }
        // Role 29 keeps the parsed library array.
        return new BatchUploader(dsos, 29);
    }

    /**
     * Only a string of exactly one character is parsed. Null, empty or longer input such as "ab"
     * yields UNINITIALIZED, and the result is wrapped as role 12.
     */
    public static BatchUploader fromString(String str) {
        ConsentStatus status = !TextUtils.isEmpty(str) && str.length() <= 1
                ? ConsentParser.fromChar(str.charAt(0))
                : ConsentStatus.UNINITIALIZED;
        return new BatchUploader(status, 12);
    }

    /**
     * Synchronized so that concurrent first calls create a single instance, holding a component
     * registry over an empty list.
     */
    public static synchronized BatchUploader getInstance() {
        if (instance == null) {
            BatchUploader created = new BatchUploader(0, false);
            created.target = new ComponentRegistry(new ArrayList<>());
            new ArrayList<>();
            instance = created;
        }
        return instance;
    }

    @Override
    public int getItemCount() {
        return ((ItemLayoutManager) this.target).getPaddingTop();
    }

    /**
     * Bottom edge including the decoration inset and margin; for example, bottom 100, inset 4 and
     * margin 8 give 112.
     */
    @Override
    public int getDecoratedBottom(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayoutManager) this.target).getClass();
        return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * A settings_version of 3 selects ObjectKeyFactory. Any other value logs an error and falls
     * back to FallbackFactory, and a missing version throws JSONException. This needs a role-27
     * instance because target is passed as the time provider.
     */
    public Settings parseSettings(JSONObject json) throws JSONException {
        int i = json.getInt("settings_version");
        SettingsTransform transform = i != 3 ? new FallbackFactory(19) : new ObjectKeyFactory(19);
        if (i != 3) {
            Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + i + ". Using default settings values.", null);
        }
        return transform.parse((TimeProvider) this.target, json);
    }

    /**
     * The detach callback runs and the animation is cleared before the view is removed.
     * removeViewAt still runs when getChildAt returns null for that index.
     */
    public void removeChildAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        View child = recyclerView.getChildAt(i);
        if (child != null) {
            recyclerView.dispatchChildDetached(child);
            child.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    /**
     * Picks the view itself if it is a text editor or in edit mode, requesting focus on it.
     * Otherwise it picks whatever holds focus in its window, and failing that the root's content
     * view. A ViewTask is posted only when the chosen view has window focus.
     */
    public void requestFocusIfNeeded() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }
        View focused;
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focused = view;
        } else {
            focused = view.getRootView().findFocus();
        }
        if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
        }
        if (focused == null || !focused.hasWindowFocus()) {
            return;
        }
        focused.post(new ViewTask(focused, 9));
    }

    /**
     * Must run on the worker thread. When the session has expired, it flags a new session but
     * starts one right away only if this process's importance is 100, the foreground level.
     * Otherwise the flag stays set until a later onForegroundChanged.
     */
    public void checkAppForeground() {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        MeasurementApp app = (MeasurementApp) sessionManager.app;
        app.clock.getClass();
        if (sessionManager.getConfig().isSessionExpired(System.currentTimeMillis())) {
            sessionManager.getConfig().startNewSession.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == 100) {
                sessionManager.getLog().verbose.log("Detected application was in foreground");
                app.clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    /**
     * Expiry is tested against the incoming time before lastActiveTime is overwritten with it, and
     * an expired session also resets the session state. A session then starts whenever the flag is
     * set, whether it was set here or left over from an earlier call.
     */
    public void onForegroundChanged(boolean foreground, long timeMillis) {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        sessionManager.checkInitialized();
        if (sessionManager.getConfig().isSessionExpired(timeMillis)) {
            sessionManager.getConfig().startNewSession.set(true);
            ((MeasurementApp) sessionManager.app).getSessionState().resetSession();
        }
        sessionManager.getConfig().lastActiveTime.set(timeMillis);
        if (sessionManager.getConfig().startNewSession.get()) {
            startSession(timeMillis);
        }
    }

    /**
     * Does nothing when the app is disabled, leaving startNewSession as it was. The session id is
     * the time in whole seconds; for example, 12345678 ms gives 12345. The id is stored as the
     * _sid user property and config value, the flag is cleared, a _s event is logged, and a _ssr
     * event follows only for a non-empty referrer.
     */
    public void startSession(long timeMillis) {
        SessionManager sessionManager = (SessionManager) this.target;
        sessionManager.checkOnWorkerThread();
        MeasurementApp app = (MeasurementApp) sessionManager.app;
        if (!app.isEnabled()) {
            return;
        }
        sessionManager.getConfig().lastActiveTime.set(timeMillis);
        app.clock.getClass();
        // Elapsed real time is only logged; the session id comes from the wall-clock argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        sessionManager.getLog().verbose.logValue("Session started, time", Long.valueOf(elapsedRealtime));
        long sessionId = timeMillis / 1000;
        sessionManager.getEvents().setUserProperty(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
        sessionManager.getConfig().sessionId.set(sessionId);
        sessionManager.getConfig().startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        sessionManager.getEvents().logEvent(timeMillis, bundle, "auto", "_s");
        String referrer = sessionManager.getConfig().referrer.get();
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", referrer);
        sessionManager.getEvents().logEvent(timeMillis, bundle2, "auto", "_ssr");
    }

    @Override
    public void notifyRangeInserted(int i, int i2) {
        ((ItemAdapter) this.target).observable.notifyInserted(i, i2);
    }

    /**
     * Builds the platform ContentInfo from the role-20 builder and wraps it for callers.
     */
    @Override
    public ContentPayload buildContentInfo() {
        return new ContentPayload(new PlatformContentInfo(((ContentInfo.Builder) this.target).build()));
    }

    /**
     * Reports an error whose duration is now minus startMillis; a start 1000 ms ago gives 1000.
     */
    @Override
    public void logEvent(int code, String message, long startMillis) {
        ((AdLoadTracker) this.target).reporter.reportError(code, System.currentTimeMillis() - startMillis, null, null, message);
    }

    /**
     * Releases the provider client from the role-18 constructor and skips a null client, which
     * occurs when no provider matched.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public void logDuration(long startMillis, int i) {
        ((AdLoadTracker) this.target).reporter.reportLatency(System.currentTimeMillis() - startMillis, i);
    }

    /**
     * Hashes the key bytes, then the Long as 8 big-endian bytes; for example, 1 adds seven zero
     * bytes and then a 1. The shared 8-byte buffer is rewound to 0 under its own lock, so each
     * call overwrites the same bytes and concurrent calls cannot interleave.
     */
    @Override
    public void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Long l = (Long) value;
        messageDigest.update(keyBytes);
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) ((ByteBuffer) this.target)).position(0);
            messageDigest.update(((ByteBuffer) this.target).putLong(l.longValue()).array());
        }
    }

    @Override
    public void notifyRangeRemoved(int i, int i2) {
        ((ItemAdapter) this.target).observable.notifyRemoved(i, i2);
    }

    @Override
    public void applyExtras(Bundle bundle) {
        ContentBuilders.setExtras((ContentInfo.Builder) this.target, bundle);
    }

    /**
     * Builds transport scheduling defaults using the clock from the wrapped provider. DEFAULT gets
     * a delta of 30000 ms, HIGHEST 1000 ms, and VERY_LOW 86400000 ms plus the DEVICE_IDLE flag;
     * each gets a maximum delay of 86400000 ms.
     */
    @Override
    public Object get() {
        TimeSource clock = (TimeSource) ((ValueProvider) this.target).get();
        HashMap hashMap = new HashMap();
        Set set = Collections.EMPTY_SET;
        if (set == null) {
            throw new NullPointerException("Null flags");
        }
        EventPriority defaultPriority = EventPriority.DEFAULT;
        Long defaultDelta = 30000L;
        Long defaultMaxDelay = 86400000L;
        hashMap.put(defaultPriority, new PriorityConfig(defaultDelta, defaultMaxDelay, set));
        Set set2 = Collections.EMPTY_SET;
        if (set2 == null) {
            throw new NullPointerException("Null flags");
        }
        EventPriority highestPriority = EventPriority.HIGHEST;
        Long highestDelta = 1000L;
        Long highestMaxDelay = 86400000L;
        hashMap.put(highestPriority, new PriorityConfig(highestDelta, highestMaxDelay, set2));
        Set set3 = Collections.EMPTY_SET;
        if (set3 == null) {
            throw new NullPointerException("Null flags");
        }
        JobFlag[] flags = {JobFlag.DEVICE_IDLE};
        Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
        if (unmodifiableSet == null) {
            throw new NullPointerException("Null flags");
        }
        EventPriority veryLowPriority = EventPriority.VERY_LOW;
        Long veryLowDelta = 86400000L;
        Long veryLowMaxDelay = 86400000L;
        hashMap.put(veryLowPriority, new PriorityConfig(veryLowDelta, veryLowMaxDelay, unmodifiableSet));
        if (clock != null) {
            // Exactly three priorities are put, so this passes only if EventPriority has at most
            // three values. A null clock has already been ruled out only by reaching this branch;
            // otherwise the NullPointerException below is thrown first.
            if (hashMap.keySet().size() < EventPriority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            }
            new HashMap<>();
            return new SchedulingConfig(clock, hashMap);
        }
        throw new NullPointerException("missing required property: clock");
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openDataFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    /**
     * Returns null when no client was acquired or the remote call fails. The caller's
     * selectionArgs fill the single placeholder in the fixed "query = ?" selection.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        Cursor cursor;
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            try {
                cursor = contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
            } catch (RemoteException e) {
                Log.w("FontsProvider", "Unable to query the content provider", e);
                cursor = null;
            }
           return cursor;
        }
        cursor = null;
		return cursor;
    }

    /**
     * Each of the three task listeners counts down the role-17 latch of one, so the first outcome
     * releases any waiters and later ones change nothing.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Lower usable edge: height minus bottom padding; for example, 800 and 16 give 784.
     */
    @Override
    public int getRemainingCount() {
        ItemLayoutManager layoutManager = (ItemLayoutManager) this.target;
        return layoutManager.height - layoutManager.getPaddingBottom();
    }

    @Override
    public View getChildAt(int i) {
        return ((ItemLayoutManager) this.target).getChildAt(i);
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        return ((CompleterCallback) this.target).invoke(completer);
    }

    @Override
    public void notifyRangeMoved(int i, int i2) {
        ((ItemAdapter) this.target).observable.notifyMoved(i, i2);
    }

    @Override
    public void setUri(Uri uri) {
        ContentBuilders.setLinkUri((ContentInfo.Builder) this.target, uri);
    }

    /**
     * Top edge pushed up by the decoration inset and margin; for example, top 50, inset 4 and
     * margin 8 give 38.
     */
    @Override
    public int getDecoratedTop(View view) {
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        ((ItemLayoutManager) this.target).getClass();
        return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    @Override
    public void notifyRangeChanged(int i, int i2, Object obj) {
        ((ItemAdapter) this.target).observable.notifyChanged(i, i2, obj);
    }

    @Override
    public void onDone(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void setFlags(int flags) {
        ContentBuilders.setFlags((ContentInfo.Builder) this.target, flags);
    }

    /**
     * Works only on the default role's insertion-ordered set. Removing an absent listener does
     * nothing.
     */
    public synchronized void removeListener(EventListener listener) {
        ((LinkedHashSet) this.target).remove(listener);
    }

    /**
     * Kind 7 needs Resources in target and asks the registry for its Uri-to-ParcelFileDescriptor
     * loader. Every other kind wraps this object in a UriLoader.
     */
    @Override
    public Loader createLoader(LoaderRegistry registry) {
        switch (this.kind) {
            case 7:
                return new ResourceLoader((Resources) this.target, registry.build(Uri.class, ParcelFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    /**
     * Needs a role-27 target. Each call creates its own single-thread executor, and RetryPolicy
     * receives interval, timeout and delay in that order.
     */
    public JobRunner createExecutorPool(JobConfig config) {
        ((TimeProvider) this.target).getClass();
        int id = config.id;
        StorageHandle store = config.store;
        String name = config.name;
        NavigationHelper navigationHelper = config.navigator;
        JobSpec task = new JobSpec(id, store, name, navigationHelper);
        ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
        long delay = config.delay;
        long interval = config.interval;
        long timeout = config.timeout;
        RetryPolicy retryPolicy = new RetryPolicy(interval, timeout, delay);
        return new JobRunner(task, config.callback, retryPolicy, config.handler, navigationHelper, newSingleThreadExecutor);
    }

    public CloseableRef getFrameCache(int i) {
        return ((FrameCache) ((FrameSource) this.target).frameCache).getFrame(i);
    }

    /**
     * Adds or removes under the registry's lock. The insertion-ordered set ignores duplicate adds
     * and removals of absent entries.
     */
    public void setSubscribed(Object obj, boolean subscribed) {
        Synchronize synchronize = (Synchronize) obj;
        SubscriptionRegistry registry = (SubscriptionRegistry) this.target;
        synchronized (registry) {
            if (subscribed) {
                ((LinkedHashSet) registry.subscribers).add(synchronize);
            } else {
                ((LinkedHashSet) registry.subscribers).remove(synchronize);
            }
        }
    }

    /**
     * Creates the decoder factory on first use and throws when no GIF decoder is present. The
     * bytes reference is cloned so the finally block closes only this method's copy. Decoding
     * reads the byte buffer when there is one; otherwise it uses the native pointer, taken under
     * the buffer's lock after ensureValid.
     */
    @Override
    public DecodedImage encodeAnimated(EncodedData encoded, int length, QualityLevel quality, DecodeOptions options) {
        AnimatedFactoryV2Impl animatedFactoryV2Impl = (AnimatedFactoryV2Impl) this.target;
        if (animatedFactoryV2Impl.e == null) {
            animatedFactoryV2Impl.e = new AnimatedDecoderFactory();
        }
        AnimatedDecoderFactory decoderFactory = animatedFactoryV2Impl.e;
        Bitmap.Config bitmapConfig = options.bitmapConfig;
        decoderFactory.getClass();
        AnimatedDecoder gifDecoder = AnimatedDecoderFactory.gifDecoder;
        if (gifDecoder == null) {
            throw new UnsupportedOperationException("To encode animated gif please add the dependency to the animated-gif module");
        } else {
            CloseableRef bufferRef = CloseableRef.cloneOrNull(encoded.bytesRef);
            // Fails with NullPointerException if the clone came back null.
            bufferRef.getClass();
            try {
                PooledBuffer buffer = (PooledBuffer) bufferRef.get();
                AnimatedImage image;
                // Decode from the byte buffer when there is one, otherwise from native memory.
                if (buffer.getByteBuffer() != null) {
                    image = gifDecoder.decodeFromBuffer(buffer.getByteBuffer(), options);
                } else {
                    long pointer;
                    synchronized (buffer) {
                        buffer.ensureValid();
                        pointer = ((NativeChunk) buffer.chunkRef.get()).getPointer();
                    }
                    image = gifDecoder.decodeFromPointer(pointer, buffer.size(), options);
                }
                return AnimatedDecoderFactory.createImage(options, image);
            } finally {
				CloseableRef.closeSafely(bufferRef);
            }
        }
    }


}
