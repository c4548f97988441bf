/*
 * Holds one process-wide SettingsLookup. init2 may set it only once, and get() installs a
 * ContentSettingsReader on first use if none was set. Both methods lock the class, so calling
 * init2 after get() throws IllegalStateException.
 */
package unnamed;

public final class SettingsReaderHolder {
    private static SettingsLookup reader = null;

    public static synchronized SettingsLookup get() {
        if (reader == null) {
            init2(new ContentSettingsReader());
        }
        return reader;
    }

    public static synchronized void init2(SettingsLookup newReader) {
        if (SettingsReaderHolder.reader != null) {
            throw new IllegalStateException("init() already called");
        }
        SettingsReaderHolder.reader = newReader;
    }
}
