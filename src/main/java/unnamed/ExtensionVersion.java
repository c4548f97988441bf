/*
 * Reads the vendor API level once, in the constructor, and lets callers demand a minimum.
 */
package unnamed;

import androidx.window.extensions.WindowExtensionsProvider;

/** The vendor window extensions' API level (0 when the device has none). */
public final class ExtensionVersion {
  public final int level;

  public ExtensionVersion() {
    int found;
    try {
      found = WindowExtensionsProvider.getWindowExtensions().getVendorApiLevel();
    } catch (NoClassDefFoundError | UnsupportedOperationException e) {
      found = 0;
    }
    this.level = found;
  }

  /** Throws when the extensions are older than the given level. */
  public void check(int required) {
    // For example, found 2 with required 3 throws, while found 3 passes.
    if (level < required) {
      throw new UnsupportedOperationException(
          "Window extensions level " + required + " required, found " + level);
    }
  }
}
