/*
 * Keeps two parallel arrays in which entry i of the names belongs to entry i of the task classes.
 * The arrays are built from a TaskSpecList or read from a bundle, and are written back under
 * "tasks" and "names".
 */
package unnamed;

import android.os.PersistableBundle;
import java.util.Arrays;

/**
 * The precalculated results a node uses (decoded TaskSpecList): for each, the task class that
 * computes it and the name it is read under.
 */
public final class PrecalculationFlag implements PersistableType {
  private final String[] taskClasses;
  private final String[] names;

  /**
   * The arrays are stored as given and not copied, so the caller must not change them afterwards,
   * or equals and hashCode change with them.
   */
  public PrecalculationFlag(String[] taskClasses, String[] names) {
    this.taskClasses = taskClasses;
    this.names = names;
  }

  public PrecalculationFlag(TaskSpecList spec) {
    this(new String[spec.entries().length], new String[spec.entries().length]);
    TypeEntry[] entries = spec.entries();
    for (int i = 0; i < entries.length; i++) {
      // getName gives the binary class name, so a nested class appears with a "$" separator.
      taskClasses[i] = entries[i].type().getName();
      names[i] = entries[i].name();
    }
  }

  public static PrecalculationFlag fromBundle(PersistableBundle bundle) {
    String[] taskClasses = bundle.getStringArray("tasks");
    String[] names = bundle.getStringArray("names");
    // Both arrays must be present; if either is missing, decoding throws.
    if (taskClasses == null || names == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    return new PrecalculationFlag(taskClasses, names);
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle bundle = new PersistableBundle();
    bundle.putStringArray("tasks", taskClasses);
    bundle.putStringArray("names", names);
    return bundle;
  }

  @Override
  public boolean equals(Object other) {
    // Compares the contents of the arrays, so two flags decoded from separate bundles with the
    // same entries are equal.
    return other instanceof PrecalculationFlag
        && Arrays.equals(taskClasses, ((PrecalculationFlag) other).taskClasses)
        && Arrays.equals(names, ((PrecalculationFlag) other).names);
  }

  @Override
  public int hashCode() {
    return 31 * Arrays.hashCode(taskClasses) + Arrays.hashCode(names);
  }

  @Override
  public String toString() {
    return "PrecalculationFlag(tasks=" + Arrays.toString(taskClasses) + ", names=" + Arrays.toString(names) + ")";
  }
}
