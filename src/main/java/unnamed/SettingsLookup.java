/*
 * Looks up a string value for a key through a ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;

public interface SettingsLookup {
    String lookup(ContentResolver resolver, String key);
}
