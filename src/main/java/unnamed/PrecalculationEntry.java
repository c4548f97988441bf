/*
 * Runtime-retained annotation pairing a task class with a result key, so it can be read by
 * reflection while the app runs.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** One precalculated value: the task that computes it and the key its result is stored under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface PrecalculationEntry {
  Class task();

  String key();
}
