/*
 * Gives a stored bundle the Persistable interface by wrapping it, without parsing it into any
 * specific type.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * Reads a task input stored as a bundle back as a Persistable over that bundle.
 */
public final class PersistableReader {
  private PersistableReader() {}

  public static Persistable read(PersistableBundle bundle) {
    return new PersistableBundleWrapper(bundle);
  }
}
