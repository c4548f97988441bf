/*
 * Holds a task class name and a key and converts them to and from a PersistableBundle under the
 * keys "task" and "key"; equality and hashing use both fields.
 */
package unnamed;

import android.os.PersistableBundle;

/** The data a node receives precalculated (decoded Precalculations): the computing task and the key. */
public final class Precalculation implements PersistableType {
  /** Reads a Precalculation from its bundle. */
  public static final BundleCodec CODEC = new BundleCodec() {
    @Override
    public Object fromBundle(PersistableBundle bundle) {
      String task = bundle.getString("task");
      String key = bundle.getString("key");
      // A bundle missing either string is rejected, so no half-filled value is ever built.
      if (task == null || key == null) {
        throw new IllegalArgumentException("Required value was null.");
      }
      return new Precalculation(task, key);
    }

    @Override
    public Object parseBundle(PersistableBundle bundle) {
      return fromBundle(bundle);
    }

    @Override
    public Object decode(Object raw) {
      // The raw object must be a PersistableBundle; parseBundle and decode both end in fromBundle.
      return fromBundle((PersistableBundle) raw);
    }
  };

  public final String taskClass;
  public final String key;

  public Precalculation(String taskClass, String key) {
    this.taskClass = taskClass;
    this.key = key;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putString("task", taskClass);
    bundle.putString("key", key);
    return bundle;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Precalculation
        && taskClass.equals(((Precalculation) other).taskClass) && key.equals(((Precalculation) other).key);
  }

  @Override
  public int hashCode() {
    // Both fields feed the hash, consistent with equals, so a Precalculation rebuilt from its own
    // bundle hashes the same.
    return 31 * taskClass.hashCode() + key.hashCode();
  }

  @Override
  public String toString() {
    return "Precalculation(task=" + taskClass + ", key=" + key + ")";
  }
}
