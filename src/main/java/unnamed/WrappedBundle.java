/*
 * Holds one bundle; the reference is kept as given.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * A request's data as a PersistableBundle, carried as one value.
 */
public final class WrappedBundle {
  public final PersistableBundle bundle;

  public WrappedBundle(PersistableBundle bundle) {
    this.bundle = bundle;
  }
}
