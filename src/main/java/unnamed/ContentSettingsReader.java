/*
 * Looks up settings in a content provider and keeps each answer in a map. When cacheState is 1,
 * the next lookup empties the map first. The first lookup registers the observer that reports
 * changes.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads settings from the platform services' settings provider, caching each answer until the
 * provider reports a change (SettingsObserver sets cacheState to 1).
 */
final class ContentSettingsReader implements SettingsLookup {
  static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");

  /** 0: not observing yet; 1: cache stale; 2: cache valid. */
  volatile int cacheState;
  private final Map<String, String> cache = new HashMap<>();

  @Override
  public synchronized String lookup(ContentResolver resolver, String key) {
    // The observer is registered once, under the lock, on the first call, using that call's
    // resolver.
    if (cacheState == 0) {
      resolver.registerContentObserver(CONTENT_URI, true, new SettingsObserver(this));
      cacheState = 2;
    } else if (cacheState == 1) {
      cache.clear();
      cacheState = 2;
    }
    // This tests containsKey, not for null, so a key the provider lacks is cached as null and is
    // not queried again.
    if (cache.containsKey(key)) {
      return cache.get(key);
    }
    String value = null;
    // The key goes in as the only selection argument; try-with-resources skips close when query
    // returns null.
    try (Cursor cursor = resolver.query(CONTENT_URI, null, null, new String[] {key}, null)) {
      if (cursor != null && cursor.moveToFirst()) {
        // Only column 1 of the first row is read; an empty cursor leaves the value null.
        value = cursor.getString(1);
      }
    }
    cache.put(key, value);
    return value;
  }
}
