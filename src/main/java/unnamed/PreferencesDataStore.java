/*
 * Keeps preference entries in one binary file, reading it once into a cache and rewriting the
 * whole file on every edit. data() and edit() are synchronized on the store, so an edit reads and
 * replaces the entries without other callers of this object in between. The file holds an entry
 * count, then for each entry its name, a type tag and the value.
 */
package unnamed;

import android.content.Context;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * A preferences data store: entries kept in files/datastore/NAME.preferences_pb of the app.
 * Values may be Boolean, Integer, Long, Float, Double, String, byte[] or a Set of String.
 */
public final class PreferencesDataStore {
  private final File file;
  private Map<PreferencesKey, Object> cache;

  PreferencesDataStore(Context context, String name) {
    this.file = new File(new File(context.getFilesDir(), "datastore"), name + ".preferences_pb");
  }

  /** The entries as they are now. */
  public synchronized Map<PreferencesKey, Object> data() throws IOException {
    // The view wraps the cache as it is now; a later edit installs a new map, so views handed out
    // earlier keep the old entries.
    return Collections.unmodifiableMap(load());
  }

  /**
   * Runs the block on a copy of the entries and stores what it leaves, all under the store's
   * lock; returns the stored entries. The block must complete without suspending.
   */
  public synchronized Object edit(Function2<Object, Object, Object> block, Continuation<?> continuation)
      throws IOException {
    MutablePreferences entries = new MutablePreferences(load());
    // A block that returns the suspended marker would resume after the lock is released, so it is
    // refused.
    if (block.invoke(entries, continuation) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      throw new IllegalStateException("An edit block of a preferences data store suspended");
    }
    // Saving comes before the cache is replaced, so a failed write throws before the new map is
    // installed.
    save(entries.values);
    cache = new LinkedHashMap<>(entries.values);
    return Collections.unmodifiableMap(cache);
  }

  private Map<PreferencesKey, Object> load() throws IOException {
    // The file is read only on first use; later calls return the cache without rereading it, so
    // outside changes to the file are not seen. A missing file gives an empty map.
    if (cache == null) {
      Map<PreferencesKey, Object> values = new LinkedHashMap<>();
      if (file.exists()) {
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
          int count = in.readInt();
          for (int i = 0; i < count; i++) {
            values.put(new PreferencesKey(in.readUTF()), readValue(in));
          }
        }
      }
      // The cache is set only after the whole file has been read, so a truncated or corrupt file
      // throws and the next call tries again.
      cache = values;
    }
    return cache;
  }

  private void save(Map<PreferencesKey, Object> values) throws IOException {
    file.getParentFile().mkdirs();
    // The data is written to a sibling ".tmp" file first, so the current file stays untouched if
    // writing throws; the rename then puts the new file in its place.
    File tmp = new File(file.getPath() + ".tmp");
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(tmp))) {
      out.writeInt(values.size());
      for (Map.Entry<PreferencesKey, Object> entry : values.entrySet()) {
        out.writeUTF(entry.getKey().name);
        writeValue(out, entry.getValue());
      }
    }
    if (!tmp.renameTo(file)) {
      throw new IOException("Unable to rename " + tmp + " to " + file);
    }
  }

  /**
   * Each value is a one-byte tag followed by its data: Integer 5 writes tag 1 and four bytes, and
   * a set of "a" and "b" writes tag 7, the count 2, then both strings.
   */
  private static void writeValue(DataOutputStream out, Object value) throws IOException {
    if (value instanceof Boolean) {
      out.writeByte(0);
      out.writeBoolean((Boolean) value);
    } else if (value instanceof Integer) {
      out.writeByte(1);
      out.writeInt((Integer) value);
    } else if (value instanceof Long) {
      out.writeByte(2);
      out.writeLong((Long) value);
    } else if (value instanceof Float) {
      out.writeByte(3);
      out.writeFloat((Float) value);
    } else if (value instanceof Double) {
      out.writeByte(4);
      out.writeDouble((Double) value);
    } else if (value instanceof String) {
      out.writeByte(5);
      // writeUTF stores a two-byte length, so a string whose modified UTF-8 form goes past 65535
      // bytes throws.
      out.writeUTF((String) value);
    } else if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      out.writeByte(6);
      out.writeInt(bytes.length);
      out.write(bytes);
    } else if (value instanceof Set) {
      Set<?> set = (Set<?>) value;
      out.writeByte(7);
      out.writeInt(set.size());
      for (Object item : set) {
        // Set elements must be Strings; any other element fails this cast.
        out.writeUTF((String) item);
      }
    } else {
      throw new IllegalArgumentException("Unsupported preference value: " + value);
    }
  }

  private static Object readValue(DataInputStream in) throws IOException {
    switch (in.readByte()) {
      case 0:
        return in.readBoolean();
      case 1:
        return in.readInt();
      case 2:
        return in.readLong();
      case 3:
        return in.readFloat();
      case 4:
        return in.readDouble();
      case 5:
        return in.readUTF();
      case 6:
        byte[] bytes = new byte[in.readInt()];
        in.readFully(bytes);
        return bytes;
      case 7:
        int size = in.readInt();
        Set<String> set = new LinkedHashSet<>();
        for (int i = 0; i < size; i++) {
          set.add(in.readUTF());
        }
        // Sets come back read-only, in the order they were written.
        return Collections.unmodifiableSet(set);
      default:
        throw new IOException("Corrupt preferences data store");
    }
  }
}
