/*
 * Content observer that sets the reader's cacheState to 1 on every change. With a null Handler,
 * onChange runs directly on the thread delivering the notification.
 */
package unnamed;

import android.database.ContentObserver;

final class SettingsObserver extends ContentObserver {
    final ContentSettingsReader reader;

    public SettingsObserver(ContentSettingsReader reader) {
        super(null);
        this.reader = reader;
    }

    @Override
    public final void onChange(boolean z) {
        reader.cacheState = 1;
    }
}
