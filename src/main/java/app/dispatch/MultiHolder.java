/*
 * Packs many unrelated callback, factory and storage roles into one class: an int kind plus two
 * untyped slots, primary and secondary, filled by whichever constructor built the holder. Each
 * method casts the slots to the types its own role needs, so calling it on a holder built for
 * another role ends in a ClassCastException or NullPointerException. Among the methods, only the
 * two switching constructors, fetchAppSetInfo and onLoadFailed branch on kind; the rest rely on
 * the slot types alone. The roles cover app-set ID lookup, crash marker files and settings
 * caching, image decode and network-failure callbacks, recent emojis and a GIF panel refresh, a
 * shortcut trie cached in preferences, and mediation load failures. The static instance is the
 * only state shared between holders.
 */
package app.dispatch;

import adload.AdRequestHost;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;

import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import cache.CachedSettingsFile;

import callbacks.ResultContinuation;

import kotlin.collections.CollectionsKt;

import components.Component;

import crashsettings.SettingsController;

import crashutil.CloseUtils;
import crashutil.SettingsFetchTask;

import app.emoji.model.EmojiData;

import emojipanel.EmojiPanel;

import emoji.EmojiManager;

import emojis.RecentEmoji;
import emojis.RecentEmojiList;

import androidx.work.impl.utils.futures.SettableFuture;

import identity.AppSetClient;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;

import mediation.AdAdapter;
import mediation.AdLoadCallback;

import network.CompletionCallback;

import parsing.SettingsParser;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import javax.inject.Provider;

import settings.SettingsLoader;

import settingsmodel.Settings;
import settingsmodel.SettingsRequest;

import androidx.work.Operation;

import storage.CrashFileStore;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import trie.NodeFactory;
import trie.ShortcutEntry;
import trie.ShortcutTrie;
import trie.TrieNode;

import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MultiClassKey;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.facebook.imagepipeline.producers.BaseProducerContext;
import com.facebook.imagepipeline.producers.FetchState;
import com.facebook.imagepipeline.producers.NetworkFetchProducer;
import com.facebook.imagepipeline.producers.ProducerContext;
import com.facebook.imagepipeline.producers.ProducerListener2;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.giphy.sdk.ui.views.GifView;
import com.google.android.gms.internal.ads.Dh;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.I5_2;
import com.google.android.gms.internal.ads.Je;
import com.google.android.gms.internal.ads.KC;
import com.google.android.gms.internal.ads.Ke;
import com.google.android.gms.internal.ads.MC;
import com.google.android.gms.internal.ads.Pp;
import com.google.android.gms.internal.ads.Pw;
import com.google.android.gms.internal.ads.Q2_2;
import com.google.android.gms.internal.ads.SC;
import com.google.android.gms.internal.ads.Sh;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Xf;
import com.google.android.gms.internal.ads.Zm;
import com.google.android.gms.internal.ads.bb;
import com.google.android.gms.internal.ads.be;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.dp;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.nr;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.yh;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiHolder implements AppSetClient, CompletionCallback, Factory, Downsampler.DecodeCallbacks, SuccessContinuation, AdLoadCallback, H5_2, Pw
{
    /**
     * Lazily created kind 0 holder that every kind 1 holder stores in secondary; the Context
     * constructor creates it once under the class lock, so concurrent kind 1 constructions still
     * share a single one.
     */
    public static MultiHolder instance;
    /**
     * Fixed per holder; the roles it selects are set up in the constructors, and later methods
     * assume the slots still match it.
     */
    public final int kind;
    /**
     * Untyped and mutable: getRecentEmojis and loadSerializedTrie replace it with a new list or
     * trie, while other roles only read it.
     */
    public Object primary;
    public Object secondary;
    
    /**
     * Kind 13 prepares the ArrayMap that cacheDecodePath fills, kind 16 prepares the LiveData and
     * future that setRequestState feeds, kind 19 a growable byte buffer, and any other kind two
     * empty Rects.
     */
    public MultiHolder(int kind)
    {
        this.kind = kind;
        switch (kind)
        {
            case 13:
                primary = new AtomicReference();
                secondary = new ArrayMap();
                break;
            case 16:
                primary = new MutableLiveData();
                secondary = SettableFuture.create();
                // Must come after primary is assigned, because setRequestState casts primary;
                // observers therefore see IN_PROGRESS before any final state.
                setRequestState(Operation.IN_PROGRESS);
                break;
            case 19:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                primary = stream;
                // The DataOutputStream writes into the same buffer held in primary, so the bytes
                // written through secondary can be read back from primary; 512 is only the
                // starting capacity.
                secondary = new DataOutputStream(stream);
                break;
            default:
                primary = new Rect();
                secondary = new Rect();
                break;
        }
    }
    
    /**
     * Private-mode preferences file read and written by storeLastUsedTime.
     */
    public static final SharedPreferences getAppSetPreferences(Context context)
    {
        return context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }
    
    public static final void storeLastUsedTime(Context context) throws AppSetException
    {
        // commit() writes synchronously and returns false when the write fails, which is what lets
        // this method report failure; apply() would give no result.
        if (!MultiHolder.getAppSetPreferences(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit())
        {
            final String string = String.valueOf(context.getPackageName());
            String message;
            // With an empty package name the message is just the prefix; otherwise the name is
            // appended to it.
            if (string.length() != 0)
            {
                message = "Failed to store app set ID last used time for App ".concat(string);
            }
            else
            {
                message = new String("Failed to store app set ID last used time for App ");
            }
            Log.e("AppSet", message);
            // Thrown after logging, so callers learn that the timestamp was not saved.
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }
    
    @Override
    public Task fetchAppSetInfo()
    {
        // Kind 0 does the lookup itself on its executor; every other kind, as built by the kind 1
        // constructor, delegates to the RemoteAppSetClient in primary.
        switch (kind)
        {
            default:
                Task task = ((RemoteAppSetClient)primary).requestAppSetInfo();
                ResultContinuation continuation = new ResultContinuation(this, 2);
                // getClass() acts as a null check, throwing NullPointerException here if the
                // client returned no task.
                task.getClass();
                // The continuation runs on the main thread and only after success; a failed task
                // passes its failure straight to the returned task.
                return task.onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
            case 0:
                final TaskCompletionSource source = new TaskCompletionSource();
                // The job gets this holder and the completion source, so the returned task stays
                // pending until something sets that source.
                final LookupJob job = new LookupJob(this, 1, source);
                ((ExecutorService)secondary).execute(job);
                return source.getTask();
        }
    }
    
    public void createMarkerFile()
    {
        // primary holds the marker file name and secondary the CrashFileStore whose rootDir is the
        // parent folder.
        final String markerName = (String)primary;
        try
        {
            final CrashFileStore store = (CrashFileStore)secondary;
            store.getClass();
            // createNewFile returns false when the file exists, and that result is ignored, so an
            // existing marker is left as it is.
            new File((File)store.rootDir, markerName).createNewFile();
        }
        catch (IOException ex)
        {
            // Failures are only logged; callers cannot tell whether the marker was created.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + markerName, (Throwable)ex);
        }
    }
    
    @Override
    public void onDecodeComplete(final BitmapPool bitmapRecycler, final Bitmap bitmap)
    {
        try
        {
            // secondary is the stream the decoder read from; any IOException it captured while
            // reading surfaces here once decoding is done.
            final IOException exception = ((ExceptionPassthroughInputStream)secondary).getException();
            if (exception != null)
            {
                if (bitmap != null)
                {
                    // The decoded bitmap goes back to the pool before the error is thrown, so it
                    // is not lost when the decode is reported as failed.
                    bitmapRecycler.put(bitmap);
                }
                throw exception;
            }
        }
        catch (Throwable t)
        {
            // Lets the checked IOException leave a method that declares none; with no captured
            // exception, nothing happens.
            throw rethrow(t);
        }
    }
    
    @Override
    public void onComplete(final Object result, final Throwable error)
    {
        // primary is the EmojiPanel to refresh and secondary the Media that is always placed
        // first.
        final ListMediaResponse listMediaResponse = (ListMediaResponse)result;
        List data;
        if (listMediaResponse != null)
        {
            data = listMediaResponse.getData();
            if (data == null)
            {
                data = CollectionsKt.emptyList();
            }
        }
        else
        {
            data = CollectionsKt.emptyList();
        }
        // A null response, null data or an empty list all lead here and leave the panel untouched.
        if (data.isEmpty() ^ true)
        {
            // The combined list is the leading media followed by the response items; for example,
            // three results give a list of four.
            final List list = CollectionsKt.plus((Collection)CollectionsKt.listOf((Media)secondary), (Iterable)data);
            final EmojiPanel panel = (EmojiPanel)primary;
            panel.getClass();
            final List emojiList;
            if ((emojiList = panel.emojiList) != null)
            {
                // The panel is only updated when the combined list has exactly as many entries as
                // its current list; for example, four combined entries update a four-entry panel,
                // while a five-entry panel is left as is and the method returns silently.
                if (emojiList.size() == list.size())
                {
                    panel.emojiList = list;
                    final ArrayList views;
                    if ((views = panel.emojiViewList) != null)
                    {
                        int n = 0;
                        final Iterator iterator = views.iterator();
                        while (iterator.hasNext())
                        {
                            final Object next = iterator.next();
                            // Guards the int index counter against overflow, throwing through the
                            // Kotlin runtime helper.
                            if (n < 0)
                            {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            final GifView view = (GifView)next;
                            // View 0 is skipped, so it keeps showing the leading media; views 1
                            // and later get the matching list entry.
                            if (n > 0)
                            {
                                // Views beyond the end of the list are left unchanged.
                                if (n < list.size())
                                {
                                    GifView.setMediaWithDefaults(view, (Media)list.get(n), RenditionType.fixedWidth, 4);
                                }
                            }
                            ++n;
                        }
                        return;
                    }
                    // Reached when emojiViewList was never set; emojiList has already been
                    // replaced at this point.
                    Intrinsics.throwUninitializedPropertyAccessException("emojiViewList");
                    throw null;
                }
                return;
            }
            else
            {
                // Kotlin's uninitialized lateinit error for a panel whose emojiList was never set.
                Intrinsics.throwUninitializedPropertyAccessException("emojiList");
                throw null;
            }
        }
    }
    
    @Override
    public Object get()
    {
        // Both providers are asked again on every call and a new registry is built each time; this
        // method caches nothing.
        final Context context = (Context)((Provider)primary).get();
        final Object value = ((Provider)secondary).get();
        return MetadataBackendRegistry_Factory.newInstance(context, value);
    }
    
    public ArrayList getRecentEmojis()
    {
        // The stored string is only parsed while the in-memory list is empty, so after an empty or
        // fully rejected load the preference is read again on the next call.
        if (((ArrayList)((RecentEmojiList)primary).entries).size() == 0)
        {
            // Stored format is unicode;timestamp pairs joined by '~', as addEmoji writes it; for
            // example "A;5~B;9" yields the tokens "A;5" and "B;9".
            final String string = ((SharedPreferences)secondary).getString("recent-emojis", "");
            if (string.length() > 0)
            {
                final StringTokenizer stringTokenizer = new StringTokenizer(string, "~");
                // Replaces primary, sized to the token count, before entries are added back.
                primary = new RecentEmojiList(stringTokenizer.countTokens());
                while (stringTokenizer.hasMoreTokens())
                {
                    final String[] split = stringTokenizer.nextToken().split(";");
                    // Tokens without exactly one ';' are skipped; a timestamp that is not a number
                    // makes Long.parseLong throw NumberFormatException out of this method.
                    if (split.length == 2)
                    {
                        final EmojiManager registry = EmojiManager.getInstance();
                        final String key = split[0];
                        // load() runs before the lookup so emojiMap is filled when it is read.
                        registry.load();
                        final EmojiData emoji = (EmojiData)registry.emojiMap.get(key.toString());
                        // Unknown keys are dropped, as are matches whose unicode length differs
                        // from the stored key.
                        if (emoji != null && emoji.unicode.length() == split[0].length())
                        {
                            ((RecentEmojiList)primary).add(emoji, Long.parseLong(split[1]));
                        }
                    }
                }
            }
            else
            {
                // An empty or missing preference gives an empty list.
                primary = new RecentEmojiList(0);
            }
        }
        final ArrayList entries = (ArrayList)((RecentEmojiList)primary).entries;
        // Sorts the held entries in place with the list's comparator, so the stored order changes
        // too.
        Collections.sort(entries, RecentEmojiList.COMPARATOR);
        final int size = entries.size();
        // A new list of only the emoji objects in sorted order; timestamps are dropped and edits
        // to it do not touch the stored entries.
        final ArrayList list = new ArrayList(size);
        final Iterator iterator = entries.iterator();
        while (iterator.hasNext())
        {
            list.add(((RecentEmoji)iterator.next()).emoji);
        }
        return list;
    }
    
    // Kind 6: records a pick with the current time and saves the list as getRecentEmojis reads it.
    public void addEmoji(final EmojiData emoji)
    {
        ((RecentEmojiList)primary).add(emoji, System.currentTimeMillis());
        // Builds the exact format getRecentEmojis parses: for example, entries A at 5 and B at 9
        // give "A;5~B;9".
        final StringBuilder builder = new StringBuilder();
        for (final RecentEmoji recent : ((RecentEmojiList)primary).entries)
        {
            // The separator goes only before the second and later entries, so the string never
            // starts with '~'.
            if (builder.length() > 0)
            {
                builder.append('~');
            }
            builder.append(recent.emoji.unicode).append(';').append(recent.timestamp);
        }
        ((SharedPreferences)secondary).edit().putString("recent-emojis", builder.toString()).apply();
    }
    
    // Builds the shortcut trie from the stream on first use and caches it serialized in preferences.
    public void loadSerializedTrie(final InputStream inputStream) throws IOException, ClassNotFoundException
    {
        // secondary is the preferences store; on both paths primary ends up holding the trie.
        final SharedPreferences sharedPreferences = (SharedPreferences)secondary;
        final String serialized = sharedPreferences.getString("SerializedTrie", (String)null);
        // A missing key means no cached trie, so the stream is parsed; otherwise the stream is not
        // read at all.
        if (serialized == null)
        {
            final ArrayList list = new ArrayList();
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            while (true)
            {
                final String line = bufferedReader.readLine();
                if (line == null)
                {
                    break;
                }
                // Each line needs at least four comma-separated key=value fields; shorter lines
                // are printed as invalid and skipped.
                final String[] split = line.split(",");
                if (split.length >= 4)
                {
                    try
                    {
                        // 61 is the character code of '='; the value starts after the first '=',
                        // and a field with no '=' gives -1, so the whole field is kept.
                        final int index = split[0].indexOf(61);
                        // For example "s=shortcut=go" gives "go" after the prefix is removed, and
                        // "r=7" in the next field gives rank 7.
                        final String replace = split[0].substring(index + 1).replace("shortcut=", "");
                        final int indexOf = split[1].indexOf(61);
                        final int rank = Integer.parseInt(split[1].substring(indexOf + 1));
                        final int indexOf2 = split[2].indexOf(61);
                        // The third and fourth values are parsed but not kept; a non-integer
                        // fourth value still throws and drops the line.
                        split[2].substring(indexOf2 + 1);
                        final int indexOf3 = split[3].indexOf(61);
                        Integer.parseInt(split[3].substring(indexOf3 + 1));
                        final ShortcutEntry entry = new ShortcutEntry();
                        entry.shortcut = replace;
                        entry.rank = rank;
                        list.add(entry);
                    }
                    catch (NumberFormatException ex)
                    {
                        // A bad number drops only that line; parsing continues with the next.
                        ex.printStackTrace();
                    }
                    continue;
                }
                System.out.println("Invalid line format: ".concat(line));
            }
            // A fresh trie with a new root replaces primary before any entry is inserted.
            final ShortcutTrie newTrie = new ShortcutTrie();
            newTrie.root = new TrieNode();
            primary = newTrie;
            for (final Object item : list)
            {
                final ShortcutEntry entry = (ShortcutEntry)item;
                final ShortcutTrie current = (ShortcutTrie)primary;
                final String shortcut = entry.shortcut;
                current.getClass();
                final char[] chars = shortcut.toCharArray();
                final int length = chars.length;
                TrieNode node = current.root;
                for (int i = 0; i < length; i++)
                {
                    final char c = chars[i];
                    if (Build.VERSION.SDK_INT >= 24)
                    {
                        // NodeFactory creates a child only when the character has none, so
                        // shortcuts with a shared prefix such as "go" and "gone" share nodes.
                        node = (TrieNode)node.children.computeIfAbsent(c, new NodeFactory(0));
                    }
                }
                // Marks the node at the end of the shortcut; a duplicate shortcut overwrites the
                // earlier rank, and an empty shortcut marks the root.
                node.terminal = true;
                node.value = entry.rank;
            }
            final ShortcutTrie builtTrie = (ShortcutTrie)primary;
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final ObjectOutputStream objectOutputStream = new ObjectOutputStream(out);
            objectOutputStream.writeObject(builtTrie);
            objectOutputStream.close();
            // java.util.Base64 needs API 26; below it null is stored, which removes the key, so
            // the next call parses the stream again.
            final String encoded = Build.VERSION.SDK_INT >= 26 ? Base64.getEncoder().encodeToString(out.toByteArray()) : null;
            sharedPreferences.edit().putString("SerializedTrie", encoded).apply();
            return;
        }
        final byte[] empty = new byte[0];
        // Reverses the encoding written by the parse path.
        final byte[] decode = Build.VERSION.SDK_INT >= 26 ? Base64.getDecoder().decode(serialized) : empty;
        final ObjectInputStream objectInputStream = new ObjectInputStream(new ByteArrayInputStream(decode));
        // readObject restores the whole node graph; an unknown class raises the declared
        // ClassNotFoundException.
        final ShortcutTrie loadedTrie = (ShortcutTrie)objectInputStream.readObject();
        objectInputStream.close();
        primary = loadedTrie;
    }
    
    @Override
    public void onObtainBounds()
    {
        final RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream)primary;
        // The stream's monitor is held for the whole call.
        synchronized (stream)
        {
            stream.fixMarkLimit();
        }
    }
    
    public void onNetworkFailure(final Throwable t)
    {
        ((NetworkFetchProducer)secondary).getClass();
        // primary is the fetch state that holds the listener, context and consumer; secondary is
        // only null-checked.
        final FetchState state = (FetchState)this.primary;
        final ProducerListener2 listener = state.getListener();
        final ProducerContext context = state.getContext();
        // The listener hears of the failure and of the final producer before the consumer is
        // failed; the context must be a BaseProducerContext for the origin tag.
        listener.onProducerFinishWithFailure(context, "NetworkFetchProducer", t, null);
        state.getListener().onUltimateProducerReached(context, "NetworkFetchProducer", false);
        ((BaseProducerContext)context).putOriginExtra("network");
        state.getConsumer().onFailure(t);
    }
    
    @Override
    public void onLoadFailed(final Zm zm)
    {
        switch (kind)
        {
            // Kind 22 logs the class name of the adapter in secondary; every other kind logs the
            // class of secondary's field g.
            case 22:
                final bb adapterCallback = (bb)primary;
                try {
                    Vd.b(new StringBuilder().append(((AdAdapter)secondary).getClass().getCanonicalName()).append("failed to load mediation ad: ErrorCode = ").append(zm.b).append(". ErrorMessage = ").append((String)zm.c).append(". ErrorDomain = ").append((String)zm.d).toString());
                    // The three callbacks run in order; a RemoteException from any of them skips
                    // the rest and is logged instead of thrown.
                    adapterCallback.Q1(zm.d());
                    adapterCallback.X0(zm.b, (String)zm.c);
                    adapterCallback.z(zm.b);
                    return;
                }
                catch (RemoteException ex) {
                    Vd.e("", ex);
                    return;
                }
            default:
                final bb callback = (bb)primary;
                try {
                    Vd.b(new StringBuilder().append(((kb)secondary).g.getClass().getCanonicalName()).append("failed to load mediation ad: ErrorCode = ").append(zm.b).append(". ErrorMessage = ").append((String)zm.c).append(". ErrorDomain = ").append((String)zm.d).toString());
                    callback.Q1(zm.d());
                    callback.X0(zm.b, (String)zm.c);
                    callback.z(zm.b);
                    return;
                }
                catch (RemoteException ex) {
                    Vd.e("", ex);
                    return;
                }
        }
    }
    
    public void cacheDecodePath(final Class clazz, final Class clazz2, final Class clazz3, final List list)
    {
        // Locks the map while writing, since ArrayMap does not synchronize itself; the same three
        // classes replace the earlier list.
        synchronized ((ArrayMap)secondary) {
            ((ArrayMap)secondary).put(new MultiClassKey(clazz, clazz2, clazz3), list);
        }
    }
    
    @Override
    public void p(final Object o)
    {
        final yh yh = (yh)o;
        final Dh instance = (Dh)secondary;
        // The task built on secondary is handed to the executor before the result is forwarded to
        // primary; q does the same on the failure path.
        be.e.execute(new Q2_2(instance, 23));
        ((Pw)primary).p(yh);
    }
    
    @Override
    public void q(final Throwable t)
    {
        final Dh instance = (Dh)secondary;
        be.e.execute(new Q2_2(instance, 23));
        ((Pw)primary).q(t);
    }
    
    /**
     * The pending value is swapped under the lock on liveData.mDataLock. A post to the main thread is
     * scheduled only when the slot held LiveData.NOT_SET before this write. Further writes made before that
     * post runs just replace the pending value, so the latest one is delivered.
     */
    public void setRequestState(final Operation.State state)
    {
        final MutableLiveData liveData = (MutableLiveData)primary;
        liveData.postValue(state);
        // Only SUCCESS and FAILURE complete the future, the latter with its throwable; IN_PROGRESS
        // and other states just post to the LiveData and leave the future pending.
        if (state instanceof Operation.State.SUCCESS) {
            ((SettableFuture)secondary).set((Operation.State.SUCCESS)state);
        }
        else if (state instanceof Operation.State.FAILURE) {
            ((SettableFuture)secondary).setException(((Operation.State.FAILURE)state).getThrowable());
        }
    }
    
    @Override
    public Task then(Object call) throws InterruptedException, ExecutionException, JSONException
    {
        try {
            final Void ignored = (Void)call;
            // Blocks the calling thread until the fetch task submitted to the loader's executor
            // finishes; its failure surfaces as ExecutionException.
            final JSONObject settingsJson = (JSONObject)((SettingsLoader)primary).worker.executor.submit(new SettingsFetchTask(this, 1)).get();
            FileWriter fileWriter = null;
            // A null result leaves the cache, preferences and controller untouched, and the method
            // still returns a finished task.
            if (settingsJson != null) {
                final SettingsController controller = (SettingsController)secondary;
                final Settings loaded = ((SettingsParser)controller.parser).parse(settingsJson);
                final long expiresAt = loaded.expiresAt;
                final CachedSettingsFile cachedFile = (CachedSettingsFile)controller.cacheStore;
                cachedFile.getClass();
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable)null);
                }
                try {
                    // expires_at is added to the JSON before writing, so both the cache file and
                    // the logged settings carry it.
                    settingsJson.put("expires_at", expiresAt);
                    fileWriter = new FileWriter((File)cachedFile.cacheFile);
                    fileWriter.write(settingsJson.toString());
                    fileWriter.flush();
                }
                catch (Exception ex) {
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", (Throwable)ex);
                }
                finally {
                    // Runs whether the write succeeded or not.
                    CloseUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
                }
                SettingsController.logSettings("Loaded settings: ", settingsJson);
                // The request's instance ID is saved so later runs can compare it with the value
                // stored under this key.
                final String instanceId = ((SettingsRequest)controller.request).instanceId;
                final SharedPreferences.Editor edit = ((Context)controller.context).getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit();
                edit.putString("existing_instance_identifier", instanceId);
                edit.apply();
                ((AtomicReference)controller.settingsRef).set(loaded);
                ((TaskCompletionSource)((AtomicReference)controller.taskRef).get()).setResult(loaded);
            }
            return Tasks.forResult(null);
        }
        catch (Throwable t) {
            // Checked errors such as ExecutionException and InterruptedException leave unchanged
            // through rethrow.
            throw rethrow(t);
        }
    }
    
    /**
     * Synchronized on this holder; secondary must hold a String or be null.
     */
    public synchronized String getValue()
    {
        return (String)secondary;
    }
    
    @Override
    public I5_2 zza()
    {
        final int ignored = Je.P;
        // primary is asked again on every call, so nothing is cached between calls.
        final I5_2 inner = ((H5_2)primary).zza();
        final byte[] bytes = (byte[])secondary;
        // secondary must be a byte array; its full length is passed along with the wrapped bytes.
        return new Ke(new y0_2(bytes), bytes.length, inner);
    }
    
    /**
     * Takes secondary before primary, the reverse of the (primary, kind, secondary) constructor,
     * so arguments must be passed in this order.
     */
    public MultiHolder(final int kind, final Object secondary, final Object primary, final boolean b) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }
    
    /**
     * Both slots stay null.
     */
    public MultiHolder(final int kind, final boolean b) {
        this.kind = kind;
    }
    
    /**
     * Kind 8 keeps the component in secondary and leaves primary null.
     */
    public MultiHolder(final Component secondary) {
        this.kind = 8;
        this.secondary = secondary;
    }
    
    public MultiHolder(final AdRequestHost primary, final d4_2 secondary) {
        this.kind = 20;
        // getClass() rejects a null host right away; kinds 20 and 21 differ only in the type of
        // the second object.
        primary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public MultiHolder(final AdRequestHost primary, final d6_2 secondary) {
        this.kind = 21;
        primary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }
    
    public MultiHolder(final Context context, final int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                // The default branch, used for kind 0, makes the holder that fetchAppSetInfo runs
                // lookups on.
                final ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
                this.secondary = Executors.newSingleThreadExecutor();
                this.primary = context;
                // 86400 seconds is 24 hours; with zero initial delay the first run starts at once,
                // then repeats every 24 hours.
                newSingleThreadScheduledExecutor.scheduleAtFixedRate(new DailyTask(this, 0), 0L, 86400L, TimeUnit.SECONDS);
                break;
            }
            case 6: {
                this.primary = new RecentEmojiList(0);
                // Recent emojis live in their own preferences file taken from the application
                // context, which getRecentEmojis and addEmoji read and write.
                this.secondary = context.getApplicationContext().getSharedPreferences("emoji-recent-manager", Context.MODE_PRIVATE);
                break;
            }
            case 1: {
                final GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
                this.primary = new RemoteAppSetClient(context, availability);
                synchronized (MultiHolder.class) {
                    // Checked under the class lock, so only the first kind 1 construction creates
                    // the shared kind 0 holder.
                    if (MultiHolder.instance == null) {
                        MultiHolder.instance = new MultiHolder(context.getApplicationContext(), 0);
                    }
                    this.secondary = MultiHolder.instance;
                }
            }
        }
    }
    
    public MultiHolder(final Xf xf, final Context context, final String s) {
        this.kind = 27;
        final MC contextFactory = com.google.android.gms.internal.ads.MC.a(context);
        final SC sharedFactory = xf.X;
        final nr nr = new nr(contextFactory, sharedFactory, xf.Y);
        // cachedFactory and fixedFactory are each created once and passed to both the primary and
        // secondary graphs, so the two share them.
        final SC cachedFactory = com.google.android.gms.internal.ads.KC.b(new dp(sharedFactory, 22));
        final SC fixedFactory = com.google.android.gms.internal.ads.KC.b(com.google.android.gms.internal.ads.ry.l);
        final SC combinedFactory = com.google.android.gms.internal.ads.KC.b(new Sh(contextFactory, xf.g, xf.v, nr, cachedFactory, fixedFactory, 14));
        this.primary = com.google.android.gms.internal.ads.KC.b(new Pp(combinedFactory, cachedFactory, fixedFactory, 6));
        // The string argument enters only the secondary graph.
        final MC nameFactory = com.google.android.gms.internal.ads.MC.b(s);
        this.secondary = com.google.android.gms.internal.ads.KC.b(new Sh(nameFactory, combinedFactory, contextFactory, cachedFactory, fixedFactory, xf.d, 15));
    }
    
    /**
     * General constructor that stores both slots as given, with no checks.
     */
    public MultiHolder(final Object primary, final int kind, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }
    
    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; callers
        // write throw rethrow(t) so the compiler sees that path end.
        throw (T) thrown;
    }
}
