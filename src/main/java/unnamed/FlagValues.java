/*
 * Keeps each flag's raw bytes in a concurrent map by name, and decode turns one entry into text by
 * decoding it as UTF-8.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/** A flag store's raw values by flag name, as the flag service sent them. */
public final class FlagValues {
  public final ConcurrentMap<String, byte[]> rawValues = new ConcurrentHashMap<>();

  /** The flag's value as text (the prefix put before it), or null when the store has no value for it. */
  public static String decode(String prefix, String name, byte[] raw) {
    // Example: prefix "a" with the UTF-8 bytes of "bc" gives "abc". Null bytes give null, not the
    // bare prefix.
    return raw == null ? null : prefix + new String(raw, StandardCharsets.UTF_8);
  }
}
