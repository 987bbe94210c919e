/*
 * Packs a numbered job and up to four untyped arguments into one Runnable, so work can be handed
 * to a background thread without a class per job. run() switches on taskId and casts primary,
 * secondary, tertiary and quaternary to the types that case expects, so the constructor a caller
 * picks must place each argument in the slot its case reads. The jobs cover measurement upload
 * batches and default event parameters, forwarding events and property queries to a measurement
 * service, inserting a GIF into the current editor, ad loads, WorkManager progress updates, signal
 * queue flushes and a menu item action. Some cases only enqueue another task on a helper instead
 * of doing the work themselves; for example, case 2 builds a case 5 task.
 */
package app.measurement.tasks;

import adcallbacks.LoadCallback;
import adrequests.AdRequestData;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;
import androidx.room.RoomDatabase;
import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;

import checks.FileNameBuilder;
import com.google.android.gms.internal.ads.Em;
import com.google.android.gms.internal.ads.Ul;
import com.google.android.gms.internal.ads.Xc;
import com.google.android.gms.internal.ads.Zl;
import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.ads.jc;
import com.google.android.gms.internal.ads.ma;
import com.google.android.gms.internal.measurement.InvalidProtocolBufferException;
import com.google.android.gms.internal.measurement.MeasurementBatch;
import com.google.android.gms.internal.measurement.MeasurementBatchBuilder;
import com.google.android.gms.internal.measurement.MeasurementBundle;
import com.google.android.gms.internal.measurement.MeasurementBundleBuilder;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.ResponseCallback;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.syvizo.fonts.collections.Keyboard.KeyboardService;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.internal.Preconditions;
import app.keyboard.GifDownloadTask;
import app.keyboard.InputContentUtils;
import signals.EventBatcher;
import signals.SignalCollector;
import utils.ConfigHolder;
import wrappers.ServiceWrapper;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several deferred jobs, selected by {@link #taskId}. */
public final class BackgroundTask implements Runnable {
    /**
     * Picks the case run() executes and is fixed for the task's life; values 0 to 15 have their
     * own cases, and any other value falls to the default menu-item action.
     */
    public final int taskId;
    /**
     * The four slots have no fixed meaning: in case 2 primary is a ResponseCallback, and in case 5
     * it is the EventData. A slot holding the wrong type for its case throws ClassCastException at
     * run time.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;

    /**
     * Leaves all four slots null, so the public fields must be assigned before run() for any case
     * that reads them.
     */
    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        // Declared outside the switch so that case 5 can hand whatever it holds, null included, to
        // the response in its finally block.
        byte[] bytes = null;
        switch (this.taskId) {
            case 0: {
                // Returns the queued upload batches for appId to the callback; when the sgtm flag
                // is off, the callback still gets an empty BatchList rather than no call at all.
                BatchCallback callback = (BatchCallback) this.quaternary;
                BatchUploader uploader = (BatchUploader) this.primary;
                uploader.appMeasurement.ensureInitialized();
                MeasurementEngine engine = uploader.appMeasurement;
                boolean sgtmEnabled = engine.getFlags().getBoolean(null, MeasurementFlags.SGTM_ENABLED);
                String appId = (String) this.tertiary;
                BatchList batchList;
                if (!sgtmEnabled) {
                    List emptyList = Collections.emptyList();
                    batchList = new BatchList(emptyList);
                } else {
                    FileNameBuilder.ensureInitialized(engine);
                    MeasurementDatabase database = engine.database;
                    MeasurementEngine.checkNotNull(database);
                    int batchSize = (Integer) MeasurementFlags.BATCH_SIZE.get(null);
                    // queryBatches gets the request from secondary and the BATCH_SIZE flag value;
                    // each returned row is then filtered below.
                    List rows = database.queryBatches(appId, (UploadBatchRequest) this.secondary, batchSize);
                    ArrayList queuedBatches = new ArrayList<>();
                    for (BatchRow batchRow : (List<BatchRow>) rows) {
                        // A row whose destination is reported unavailable is logged and skipped,
                        // and is not added to the list sent to the callback.
                        boolean available = engine.isDestinationAvailable(appId, batchRow.url);
                        long rowId = batchRow.rowId;
                        if (!available) {
                            engine.getLogger().debugLogger.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", appId, (Long) rowId, batchRow.url);
                            continue;
                        }
                        // A row with retryCount 0 or less leaves the labelled block normally and
                        // is sent at once. For a retried row, breaking out of retryCheck is the
                        // send path, while falling through to the log line and continue skips it.
                        int retryCount = batchRow.retryCount;
                        retryCheck:
                        {
                            if (retryCount > 0) {
                                int maxRetries = (Integer) MeasurementFlags.MAX_RETRIES.get(null);
                                long lastUploadMillis = batchRow.lastUploadMillis;
                                // A row retried more than MAX_RETRIES times never reaches the time
                                // check, so it is skipped on every run.
                                if (retryCount <= maxRetries) {
                                    // exponential backoff, capped at the configured maximum
                                    long backoff = Math.min(((Long) MeasurementFlags.BACKOFF_BASE_MS.get(null)).longValue() * (1L << retryCount - 1),
                                            ((Long) MeasurementFlags.BACKOFF_MAX_MS.get(null)).longValue());
                                    // If the base were 1000 ms, retryCount 3 would give 1000 × 4 =
                                    // 4000 ms (unless BACKOFF_MAX_MS is lower), and the row would
                                    // be sent once the clock reaches lastUploadMillis + 4000.
                                    if (engine.getClock().currentTimeMillis() >= backoff + lastUploadMillis) {
                                        break retryCheck;
                                    }
                                }
                                engine.getLogger().debugLogger.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", appId, (Long) rowId, (Long) lastUploadMillis);
                                continue;
                            }
                        }
                        // Each param entry is copied as a string pair, and values are cast to
                        // String, so a non-string value throws ClassCastException here.
                        Bundle bundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) batchRow.params.entrySet()) {
                            bundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        byte[] payload = batchRow.payloadSource.toByteArray();
                        int sequence = batchRow.metadata.sequence;
                        String url = batchRow.url;
                        long timestamp = batchRow.timestamp;
                        long batchRowId = batchRow.rowId;
                        QueuedBatch queuedBatch = new QueuedBatch(batchRowId, payload, url, bundle, sequence, timestamp, "");
                        try {
                            // The stored payload is parsed back into a batch so each bundle can be
                            // stamped with the upload time before it is sent.
                            MessageBuilder builder = (MeasurementBatchBuilder) ProtoCodec.parseFrom(MeasurementBatch.newBuilder(), queuedBatch.bytes);
                            for (int i = 0; i < ((MeasurementBatch) builder.instance).getBundleCount(); i++) {
                                MessageBuilder itemBuilder = (MeasurementBundleBuilder) ((MeasurementBatch) builder.instance).getBundle(i).toBuilder();
                                long currentTimeMillis = engine.getClock().currentTimeMillis();
                                // copyOnWrite comes before each setter so the builder does not
                                // change a message instance that may be shared. The clock is read
                                // per bundle, so the stamps within one batch can differ slightly.
                                itemBuilder.copyOnWrite();
                                MeasurementBundle.setUploadTimestampMillis((MeasurementBundle) itemBuilder.instance, currentTimeMillis);
                                builder.copyOnWrite();
                                MeasurementBatch.setBundle((MeasurementBatch) builder.instance, i,
                                        (MeasurementBundle) itemBuilder.build());
                            }
                            // The stamped bytes replace the stored payload in queuedBatch; the
                            // row's other fields are unchanged.
                            queuedBatch.bytes = ((MeasurementBatch) builder.build()).toByteArray();
                            MeasurementLogger logger = engine.getLogger();
                            // The readable description is built only when the logger accepts level
                            // 2, so the cost of describe is skipped otherwise.
                            if (logger.isLoggable(2)) {
                                ProtoCodec codec = engine.codec;
                                MeasurementEngine.checkNotNull(codec);
                                queuedBatch.extra = codec.describe((MeasurementBatch) builder.build());
                            }
                            queuedBatches.add(queuedBatch);
                        } catch (InvalidProtocolBufferException e) {
                            engine.getLogger().warnLogger.log("Failed to parse queued batch. appId", appId);
                        }
                    }
                    batchList = new BatchList(queuedBatches);
                }
                try {
                    // A RemoteException from the callback is logged and not rethrown, so the task
                    // ends normally either way.
                    callback.sendBatches(batchList);
                    engine.getLogger().debugLogger.log(appId, batchList.items.size(), "[sgtm] Sending queued upload batches to client. appId, count");
                } catch (RemoteException e) {
                    engine.getLogger().errorLogger.log(appId, e, "[sgtm] Failed to return upload batches for app");
                }
                return;
            }
            case 1: {
                // Stores or clears the default event parameters for appId, then may reinsert
                // earlier underscore-prefixed events with those parameters.
                BatchUploader uploader = (BatchUploader) this.primary;
                boolean clearWhenEmpty = uploader.appMeasurement.getFlags().getBoolean(null, MeasurementFlags.DEFAULT_PARAMS_ENABLED);
                MeasurementEngine engine = uploader.appMeasurement;
                boolean backfillEnabled = engine.getFlags().getBoolean(null, MeasurementFlags.BACKFILL_ENABLED);
                Bundle params = (Bundle) this.secondary;
                boolean empty = params.isEmpty();
                String appId = (String) this.tertiary;
                // Empty params delete the stored row only when DEFAULT_PARAMS_ENABLED is on; with
                // the flag off, an empty bundle is stored like any other.
                if (empty && clearWhenEmpty) {
                    MeasurementDatabase database = engine.database;
                    MeasurementEngine.checkNotNull(database);
                    database.ensureInitialized();
                    database.verifyState();
                    try {
                        database.getWritableDatabase().execSQL("delete from default_event_params where app_id=?", new String[] { appId });
                    } catch (SQLiteException e) {
                        database.getLogger().errorLogger.log("Error clearing default event params", e);
                    }
                } else {
                    MeasurementDatabase database = engine.database;
                    MeasurementEngine.checkNotNull(database);
                    database.ensureInitialized();
                    database.verifyState();
                    AppMeasurementConfig config = (AppMeasurementConfig) database.config;
                    // The params travel inside a ParamEvent named "dep" with zero timestamps, and
                    // the encoded bytes of that event are what gets stored.
                    ParamEvent event = new ParamEvent(config, "", appId, "dep", 0L, 0L, params);
                    byte[] data = database.getCodec().encode(event).toByteArray();
                    MeasurementLogger logger = database.getLogger();
                    String logId = ((AppMeasurementConfig) database.config).idGenerator.getKey(appId);
                    Integer dataSize = data.length;
                    logger.debugLogger.log(logId, dataSize, "Saving default event parameters, appId, data size");
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("app_id", appId);
                    contentValues.put("parameters", data);
                    try {
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row
                        // conflicting on a unique key is replaced. A return of -1 marks a failed
                        // insert that threw no exception.
                        if (database.getWritableDatabase().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                            database.getLogger().errorLogger.log("Failed to insert default event parameters (got -1). appId", MeasurementLogger.toLogValue(appId));
                        }
                    } catch (SQLiteException e) {
                        MeasurementLogger errorLog = database.getLogger();
                        LogValue logValue = MeasurementLogger.toLogValue(appId);
                        errorLog.errorLogger.log(logValue, e, "Error storing default event parameters. appId");
                    }
                    // The backfill step runs whether the store above succeeded or not, since its
                    // errors are only logged.
                    MeasurementDatabase backfillDatabase = engine.database;
                    MeasurementEngine.checkNotNull(backfillDatabase);
                    AppMetadata metadata = (AppMetadata) this.quaternary;
                    long creationTime = metadata.creationTime;
                    AppMeasurementConfig backfillConfig = (AppMeasurementConfig) backfillDatabase.config;
                    // without the backfill flag, only backfill within 15 seconds of creation
                    if (!backfillConfig.flags.getBoolean(null, MeasurementFlags.BACKFILL_ENABLED)) {
                        // For example, with creationTime 100000 the job returns once the clock is
                        // past 115000.
                        if (backfillConfig.clock.currentTimeMillis() > 15000L + creationTime) {
                            return;
                        }
                    }
                    long internalEvents;
                    try {
                        // In these LIKE patterns '!' escapes the underscore, so '!_%' matches
                        // names beginning with a literal underscore. This first query counts the
                        // other events, and any such event since creation ends the job without
                        // reinsertion.
                        if (backfillDatabase.queryForLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                                new String[] { appId, String.valueOf(creationTime) }, 0L) > 0L) {
                            return;
                        }
                        // This count is reached only when every event since creation has an
                        // underscore-prefixed name; zero means there is nothing to reinsert.
                        internalEvents = backfillDatabase.queryForLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                                new String[] { appId, String.valueOf(creationTime) }, 0L);
                    } catch (SQLiteException e) {
                        backfillDatabase.getLogger().errorLogger.log("Error checking backfill conditions", e);
                        // A query error also ends the job, so no events are reinserted.
                        return;
                    }
                    if (internalEvents > 0L) {
                        // With backfillEnabled the creation time is passed to reinsertEvents;
                        // without it, null goes in that position.
                        if (backfillEnabled) {
                            MeasurementDatabase reinsertDatabase = engine.database;
                            MeasurementEngine.checkNotNull(reinsertDatabase);
                            reinsertDatabase.reinsertEvents(appId, metadata.creationTime, null, params);
                        } else {
                            MeasurementDatabase reinsertDatabase = engine.database;
                            MeasurementEngine.checkNotNull(reinsertDatabase);
                            reinsertDatabase.reinsertEvents(appId, null, null, params);
                        }
                    }
                }
                return;
            }
            case 2: {
                MeasurementHelper helper = ((AppMeasurementDynamiteService) this.quaternary).config.getHelper();
                helper.ensureInitialized();
                helper.checkBackgroundThread();
                ConfigHolder configHolder = helper.getConfig();
                // 12451000 is passed as the minimum required version to the availability check.
                int status = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(((AppMeasurementConfig) configHolder.config).context, 12451000);
                ResponseCallback responseCallback = (ResponseCallback) this.primary;
                // Any status other than 0 (SUCCESS) sends the callback an empty byte array, so the
                // caller still receives a response.
                if (status != 0) {
                    helper.getLogger().warnLogger.log("Not bundling data. Service unavailable or out of date");
                    helper.getConfig().sendResponse(responseCallback, new byte[0]);
                } else {
                    EventData event = (EventData) this.secondary;
                    String origin = (String) this.tertiary;
                    // The five-argument constructor stores helper in quaternary, event in primary,
                    // origin in tertiary and the callback in secondary, which is exactly where
                    // case 5 reads them.
                    helper.runTask(new BackgroundTask(helper, event, origin, responseCallback, 5));
                }
                return;
            }
            case 3: {
                MeasurementHelper helper = ((AppMeasurementConfig) ((ConfigWrapper) this.quaternary).config).getHelper();
                helper.ensureInitialized();
                helper.checkBackgroundThread();
                AppMetadata metadata = helper.buildMetadata(false);
                String origin = (String) this.tertiary;
                String propertyName = (String) this.secondary;
                // The AtomicReference is passed on so that UserPropertiesTask can deliver its
                // result into it.
                AtomicReference result = (AtomicReference) this.primary;
                helper.runTask(new UserPropertiesTask(helper, result, origin, propertyName, metadata));
                return;
            }
            case 4: {
                MeasurementHelper helper = (MeasurementHelper) this.primary;
                AtomicReference lock = (AtomicReference) this.tertiary;
                AppMetadata appMetadata = (AppMetadata) this.quaternary;
                UploadBatchRequest uploadBatchRequest = (UploadBatchRequest) this.secondary;
                // Runs while holding the lock on the same AtomicReference that
                // UploadBatchesListener receives. Only the RemoteException path calls notifyAll
                // here.
                synchronized (lock) {
                    try {
                        MeasurementService service = helper.service;
                        if (service == null) {
                            helper.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; not connected to service");
                        } else {
                            // A null appMetadata throws NullPointerException, which the
                            // RemoteException catch does not handle.
                            Preconditions.checkNotNull(appMetadata);
                            service.uploadBatches(appMetadata, uploadBatchRequest, new UploadBatchesListener(helper, lock));
                            helper.resetServiceState();
                        }
                    } catch (RemoteException e) {
                        helper.getLogger().errorLogger.log("[sgtm] Failed to get upload batches; remote exception", e);
                        lock.notifyAll();
                    }
                }
                return;
            }
            case 5: {
                // The finally block always sends bytes to the callback: the bundled result on
                // success, or null when the service is missing or throws RemoteException.
                ResponseCallback responseCallback = (ResponseCallback) this.secondary;
                MeasurementHelper helper = (MeasurementHelper) this.quaternary;
                try {
                    MeasurementService service = helper.service;
                    if (service == null) {
                        helper.getLogger().errorLogger.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bytes = service.bundleEvent((EventData) this.primary, (String) this.tertiary);
                        helper.resetServiceState();
                    }
                } catch (RemoteException e) {
                    helper.getLogger().errorLogger.log("Failed to send event to the service to bundle", e);
                } finally {
                    helper.getConfig().sendResponse(responseCallback, bytes);
                }
                return;
            }
            case 6: {
                MeasurementHelper helper = ((AppMeasurementDynamiteService) this.quaternary).config.getHelper();
                helper.ensureInitialized();
                helper.checkBackgroundThread();
                AppMetadata metadata = helper.buildMetadata(false);
                String origin = (String) this.tertiary;
                String name = (String) this.secondary;
                ResponseCallback responseCallback = (ResponseCallback) this.primary;
                helper.runTask(new ReportTask(helper, origin, name, metadata, responseCallback));
                return;
            }
            case 7: {
                ServiceWrapper serviceWrapper = (ServiceWrapper) this.quaternary;
                // Builds an event from the name in primary and the params in secondary, with
                // origin "auto" and the current time, then logs it along with the string in
                // tertiary.
                EventManager eventManager = ((MeasurementEngine) serviceWrapper.appMeasurement).getEventManager();
                MeasurementEngine engine = (MeasurementEngine) serviceWrapper.appMeasurement;
                long currentTimeMillis = engine.getClock().currentTimeMillis();
                Bundle params = (Bundle) this.secondary;
                EventData event = eventManager.createEvent((String) this.primary, params, "auto", currentTimeMillis, false);
                // If createEvent returns null, checkNotNull throws and nothing is logged.
                Preconditions.checkNotNull(event);
                engine.logEventInternal(event, (String) this.tertiary);
                return;
            }
            case 8: {
                // Inserts a downloaded GIF into the focused editor and reports success through
                // secondary, a one-element boolean array used as an out-parameter.
                File file = (File) this.primary;
                GifDownloadTask task = (GifDownloadTask) this.quaternary;
                KeyboardService service = task.service;
                InputConnection currentInputConnection = service.getCurrentInputConnection();
                // With no input connection, nothing is inserted and result[0] is left as the
                // caller set it.
                if (currentInputConnection != null) {
                    try {
                        if (!file.exists()) {
                            Log.e("KeyboardService", "GIF file does not exist: " + file.getAbsolutePath());
                            return;
                        }
                        // The authority must match a FileProvider declared as packageName +
                        // ".fileprovider". A mismatch, or a file outside its configured paths,
                        // makes getUriForFile throw IllegalArgumentException, which the catch
                        // below handles.
                        Uri uri = FileProvider.getUriForFile(service.getApplicationContext(), service.getPackageName() + ".fileprovider", file);
                        Log.d("KeyboardService", "Content URI created: " + uri);
                        String targetPackage = (String) this.tertiary;
                        // A missing target, or the keyboard's own package, is replaced by the
                        // service's target package name.
                        if (targetPackage == null || targetPackage.equals(service.getPackageName())) {
                            targetPackage = service.getTargetPackageName();
                        }
                        Log.d("KeyboardService", "Actual target package: ".concat(targetPackage));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. The grant is skipped
                        // for the "default_package" value, but insertion still goes ahead.
                        if (!targetPackage.equals("default_package")) {
                            service.grantUriPermission(targetPackage, uri, 1);
                            Log.d("KeyboardService", "Granted URI permission to: ".concat(targetPackage));
                        } else {
                            Log.e("KeyboardService", "Unable to determine target package, using fallback method");
                        }
                        // these apps get a link to the GIF instead of rich content
                        boolean useLink = Arrays.asList(new String[] { "com.facebook.katana", "com.instagram.android",
                                "com.zhiliaoapp.musically", "com.ss.android.ugc.trill" }).contains(targetPackage);
                        // Reached only after the file check, so a missing file returns without
                        // touching result[0].
                        boolean[] result = (boolean[]) this.secondary;
                        // Committing rich content needs API 25 or later. Older devices, the listed
                        // packages, and an editor that rejects the commit all fall back to
                        // inserting a text link.
                        if (!useLink && Build.VERSION.SDK_INT >= 25) {
                            InputContentUtils.doNothing();
                            String[] mimeTypes = { "image/gif" };
                            // The clip is labelled "GIF" with MIME type image/gif, and the editor
                            // decides whether it accepts that type.
                            boolean committed = InputContentUtils.commitInputContent(currentInputConnection,
                                    InputContentUtils.createInputContent(uri, new ClipDescription("GIF", mimeTypes)));
                            Log.d("KeyboardService", "Content committed, result: " + committed);
                            if (committed) {
                                result[0] = true;
                            } else {
                                Log.e("KeyboardService", "Failed to commit GIF content. Trying fallback method...");
                                useLink = true;
                            }
                        } else {
                            useLink = true;
                        }
                        if (useLink) {
                            // The link is built from the media id and committed with a trailing
                            // space. newCursorPosition 1 places the cursor after the inserted
                            // text, and result[0] mirrors commitText's return.
                            String link = "giphy.com/media/" + task.media.getId() + "/giphy.gif";
                            boolean commitText = currentInputConnection.commitText(link + " ", 1);
                            Log.d("KeyboardService", "GIF link inserted, result: " + commitText);
                            result[0] = commitText;
                        }
                        return;
                    } catch (Exception e) {
                        Log.e("KeyboardService", "Error inserting GIF", e);
                        e.printStackTrace();
                    }
                } else {
                    Log.e("KeyboardService", "InputConnection is null");
                }
                return;
            }
            case 9: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                AdRequestData request = (AdRequestData) this.secondary;
                LoadCallback callback = (LoadCallback) this.quaternary;
                // The request payload and callback are passed on. An IllegalStateException is
                // handed, with a label naming this load, to jc.g(context).e instead of being
                // rethrown.
                try {
                    new ma(context, adUnitId).c(request.payload, callback);
                } catch (IllegalStateException e) {
                    jc.g(context).e("InterstitialAd.load", e);
                }
                return;
            }
            case 10: {
                // Records worker progress for the work spec id in primary and completes the future
                // in secondary: set(null) on success, or setException on any Throwable.
                SettableFuture future = (SettableFuture) this.secondary;
                UUID id = (UUID) this.primary;
                String workSpecId = id.toString();
                Logger logger = Logger.get();
                String tag = Logger.tagWithPrefix("WorkProgressUpdater");
                String idText = String.valueOf(id);
                Data progress = (Data) this.tertiary;
                logger.debug(tag, "Updating progress for " + idText + " (" + progress + ")");
                // The progress updater keeps its database private, so quaternary holds the
                // database itself; this begin pairs with the endTransaction in finally.
                WorkDatabase workDatabase = (WorkDatabase) this.quaternary;
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // The thrown exception is caught below, so the future fails with it and the
                    // outer transaction is never marked successful.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // In any state but RUNNING progress is dropped, but the future still completes
                    // normally.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(workSpecId, progress);
                        RoomDatabase daoDatabase = workDatabase;
                        // This begin/end nests inside the outer transaction. Room's
                        // assertNotSuspendingTransaction throws if called inside a suspending
                        // coroutine transaction.
                        daoDatabase.assertNotSuspendingTransaction();
                        daoDatabase.beginTransaction();
                        try {
                            workDatabase.workProgressDao().insert(workProgress);
                            daoDatabase.setTransactionSuccessful();
                        } finally {
                            daoDatabase.endTransaction();
                        }
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    // The future completes before the outer transaction is marked successful.
                    // endTransaction in finally commits only when that mark was reached and rolls
                    // back otherwise.
                    future.set(null);
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable t) {
                    Logger.get().error(tag, "Error updating Worker progress", t);
                    future.setException(t);
                } finally {
                    workDatabase.endTransaction();
                }
                return;
            }
            case 11: {
                EventBatcher batcher = (EventBatcher) this.primary;
                Ul params = (Ul) this.tertiary;
                // Both queues are flushed with the same params, secondary first and then
                // quaternary, each with its own tag string.
                batcher.flushQueue(params, (ArrayDeque) this.secondary, "to");
                batcher.flushQueue(params, (ArrayDeque) this.quaternary, "of");
                return;
            }
            case 12: {
                Zl zl = (Zl) this.primary;
                Ul ul = (Ul) this.secondary;
                Map map;
                // Without ul, the map is a new ConcurrentHashMap copy of zl.a, so zl.a itself is
                // not changed; with ul, ul.a is filled in place.
                if (ul == null) {
                    HashMap defaults = zl.a;
                    map = new ConcurrentHashMap<>(defaults);
                } else {
                    map = ul.a;
                }
                // "action" goes in first, so a pair whose key is also "action" overwrites it, and
                // a later pair wins over an earlier one with the same key.
                map.put("action", (String) this.tertiary);
                for (Pair pair : (Pair[]) this.quaternary) {
                    map.put((String) pair.first, (String) pair.second);
                }
                zl.a(map, false);
                return;
            }
            case 13:
                ((SignalCollector) this.primary).reporter.report((String) this.tertiary, (String) this.secondary, (Ul) this.quaternary);
                return;
            // Same shape as case 9 with a different loader and error label; case 15 follows it,
            // taking an Em in quaternary instead of a LoadCallback.
            case 14: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                AdRequestData request = (AdRequestData) this.secondary;
                LoadCallback callback = (LoadCallback) this.quaternary;
                try {
                    new Xc(context, adUnitId).c(request.payload, callback);
                } catch (IllegalStateException e) {
                    jc.g(context).e("RewardedAd.load", e);
                }
                return;
            }
            case 15: {
                Context context = (Context) this.primary;
                String adUnitId = (String) this.tertiary;
                AdRequestData request = (AdRequestData) this.secondary;
                Em em = (Em) this.quaternary;
                try {
                    new cd(context, adUnitId).b(request.payload, em);
                } catch (IllegalStateException e) {
                    jc.g(context).e("RewardedInterstitialAd.load", e);
                }
                return;
            }
            default: {
                // Every taskId without its own case lands here. The menu item in tertiary is
                // performed through the MenuBuilder in secondary only when it is enabled and has a
                // submenu, with flag value 4 passed unchanged.
                MenuItem item = (MenuItem) this.tertiary;
                if (item.isEnabled() && item.hasSubMenu()) {
                    ((MenuBuilder) this.secondary).performItemAction(item, null, 4);
                }
                return;
            }
        }
    }

    /**
     * Case 12 constructor; each argument lands in the slot of the same name, where that case reads
     * it.
     */
    public BackgroundTask(Zl primary, Ul secondary, String tertiary, Pair[] quaternary) {
        taskId = 12;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Case 2 constructor; the dynamite service goes to quaternary, where case 2 reads its config
     * to reach the helper.
     */
    public BackgroundTask(AppMeasurementDynamiteService quaternary, ResponseCallback primary, EventData secondary, String tertiary) {
        taskId = 2;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // the first argument becomes the quaternary value, the rest follow as primary, tertiary, secondary
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int taskId) {
        // Case 2 uses this form to build its case 5 follow-up.
        this.taskId = taskId;
        primary = second;
        tertiary = third;
        secondary = fourth;
        quaternary = first;
    }

    // arguments are stored as primary, tertiary, secondary, quaternary in that order
    public BackgroundTask(Object first, Object second, Object third, Object fourth, int taskId, boolean inOrder) {
        // Differs from the five-argument form only in where first goes: primary here, quaternary
        // there.
        this.taskId = taskId;
        primary = first;
        tertiary = second;
        secondary = third;
        quaternary = fourth;
    }

    /**
     * Case 7 constructor: tertiary, primary and secondary receive the two strings and the bundle
     * that case reads.
     */
    public BackgroundTask(ServiceWrapper quaternary, String tertiary, String primary, Bundle secondary) {
        taskId = 7;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }
}
