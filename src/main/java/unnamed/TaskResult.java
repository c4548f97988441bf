/*
 * Carries only the owner's identity hash, which is all this class persists, compares and prints.
 */
package unnamed;

import android.os.PersistableBundle;

/**
 * What a client learns of a finished task run: the identity hash of the run's owner; a
 * {@link SuccessResult} when the run succeeded.
 */
public class TaskResult implements Persistable {
  public final int ownerIdentityHash;

  public TaskResult(int ownerIdentityHash) {
    this.ownerIdentityHash = ownerIdentityHash;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putInt("ownerIdentityHash", ownerIdentityHash);
    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    // Equality requires the exact same runtime class, so instances of different subclasses are
    // never equal, even with the same hash.
    return o != null && o.getClass() == getClass() && ((TaskResult) o).ownerIdentityHash == ownerIdentityHash;
  }

  @Override
  public int hashCode() {
    return ownerIdentityHash;
  }

  @Override
  public String toString() {
    // getSimpleName makes each subclass print under its own name.
    return getClass().getSimpleName() + "(ownerIdentityHash=" + ownerIdentityHash + ")";
  }
}
