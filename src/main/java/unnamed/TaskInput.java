/*
 * Persists an optional delay and compares inputs by it. A null delay is left out of the bundle,
 * and a set one is stored as Duration.toString(), e.g. 90 seconds as "PT1M30S".
 */
package unnamed;

import android.os.PersistableBundle;

import java.time.Duration;

/**
 * Input of a task run: how long to delay the run, if at all. Persisted as ISO-8601 under "delayFor".
 */
public final class TaskInput implements Persistable {
  public final Duration delayFor;

  public TaskInput(Duration delayFor) {
    this.delayFor = delayFor;
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    // Leaving the key out is how no delay is encoded, so a reader must treat a missing "delayFor"
    // as null.
    if (delayFor != null) {
      bundle.putString("delayFor", delayFor.toString());
    }
    return bundle;
  }

  @Override
  public boolean equals(Object o) {
    // Equality uses only delayFor, so two inputs with null delays are equal, and hashCode of null
    // is 0, so the two methods agree.
    return o instanceof TaskInput && java.util.Objects.equals(delayFor, ((TaskInput) o).delayFor);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(delayFor);
  }

  @Override
  public String toString() {
    return "TaskInput(delayFor=" + delayFor + ")";
  }
}
