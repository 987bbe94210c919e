/*
 * Stores serialized crash events as UTF-8 files in per-session cache directories and lists the
 * stored files and session names. persistEvent encodes an event and names its file from a shared
 * atomic counter. It writes the file, then trims the session directory down to the configured
 * limit.
 */
package app.events;

import config.CacheConfig;

import storage.EventFileFilter;
import storage.FileAgeComparator;
import storage.FileStore;

import model.CrashEvent;

import serialization.EventSerializer;

import text.FileNameBuilder;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Controller to persist user events.
 */
public final class EventStore {

  public static final Charset utf8Charset = Charset.forName("UTF-8");

  public final CacheDirectories directories;
  public final CacheConfig settings;
  public final FileStore fileStore;
  /**
   * Starts at 0 for each instance, so numbering restarts with a new store; getAndIncrement keeps
   * numbers distinct across concurrent callers.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public static final EventSerializer serializer = new EventSerializer();

  public EventStore(CacheDirectories directories, CacheConfig settings,
      FileStore fileStore) {
    this.directories = directories;
    this.settings = settings;
    this.fileStore = fileStore;
  }

  public static final FileAgeComparator fileDateComparator = new FileAgeComparator(3);
  public static final EventFileFilter sessionFilter = new EventFileFilter(2);
  /**
   * Not read by persistEvent, which declares its own local of this name from the configured
   * limits.
   */
  public static final int maxEvents = 15;

  public static void deleteFiles(List<File> files) {
    for (File eventFile : files) {
      eventFile.delete();
    }
  }

  public static String readFile(File file) throws IOException {
    final byte[] data = new byte[8192];
    // All bytes are collected before decoding, so a multi-byte UTF-8 character split across two
    // 8192-byte reads still decodes correctly.
    ByteArrayOutputStream bos = new ByteArrayOutputStream();

    try (
        FileInputStream fin = new FileInputStream(file)
    ) {
      int bytesRead;
      while ((bytesRead = fin.read(data)) > 0) {
        bos.write(data, 0, bytesRead);
      }
      return new String(bos.toByteArray(), utf8Charset);
    }
  }

  public static void writeFile(File file, String data) throws IOException {
    try (
        OutputStreamWriter fw = new OutputStreamWriter(
            new FileOutputStream(file),
            utf8Charset
        );
    ) {
      fw.write(data);
    }
  }

  public final ArrayList<File> listEventFiles() {
    final ArrayList<File> eventFiles = new ArrayList<>();
    eventFiles.addAll(CacheDirectories.toNonNullList(((File) directories.openSessionsDir).listFiles()));
    eventFiles.addAll(CacheDirectories.toNonNullList(((File) directories.closedSessionsDir).listFiles()));

    Collections.sort(eventFiles, fileDateComparator);

    // Native session files are sorted on their own and appended, so they always follow every open
    // and closed file however they compare.
    List<File> nativeSessionFiles = CacheDirectories.toNonNullList(((File) directories.nativeSessionsDir).listFiles());
    Collections.sort(nativeSessionFiles, fileDateComparator);
    eventFiles.addAll(nativeSessionFiles);

    return eventFiles;
  }

  public final NavigableSet<String> listSessionNames() {
    // Names sort in natural string order and are returned reversed, so "b" comes before "a"; the
    // result is a view backed by the new TreeSet.
    return new TreeSet<>(CacheDirectories.toNonNullList(((File) directories.sessionsDir).list())).descendingSet();
  }

  /**
   * Writes a serialized event to disk and deletes the oldest files of the session once the
   * configured limit is exceeded.
   */
  public final void persistEvent(CrashEvent event, String sessionId, boolean isHighPriority) {

    final int maxEvents = settings.current().limits.maxEventsPerSession;

    String serializedEvent = EventSerializer.encoder.encode(event);

    int eventNumber = eventCounter.getAndIncrement();
    // Zero-padding to ten digits keeps name order equal to counter order, e.g. 42 becomes
    // "0000000042" and 1000 becomes "0000001000"; high-priority events get a trailing "_" part.
    String fileName = FileNameBuilder.concat("event",
        String.format(Locale.US, "%010d", eventNumber), isHighPriority ? "_" : "");

    // A failed write is only logged; trimming below still runs.
    try {
      writeFile(directories.sessionFile(sessionId, fileName), serializedEvent);
    } catch (IOException e) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
    }

    File sessionDirectory = new File((File) directories.sessionsDir, sessionId);
    sessionDirectory.mkdirs();
    List<File> events = CacheDirectories.toNonNullList(sessionDirectory.listFiles(new EventFileFilter(3)));
    // Deletion starts at the front of this sorted list and stops once the count reaches the limit,
    // e.g. 20 files with a limit of 8 removes the first 12.
    Collections.sort(events, new FileAgeComparator(4));

    int remaining = events.size();
    for (File eventFile : events) {
      if (remaining <= maxEvents) {
        break;
      }
      CacheDirectories.delete(eventFile);
      remaining--;
    }
  }


}
