/*
 * Wraps a Duration in its raw long form; equality and hashing use that long alone, so two
 * estimates match exactly when their raw values do.
 */
package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * How long a chained contract's callback is expected to run, as a kotlin Duration (raw value).
 */
public final class RuntimeEstimate {
  /** One millisecond, the smallest estimate step. */
  public static final long UNIT = DurationKt.toDuration(1, DurationUnit.MILLISECONDS);

  /**
   * The long is Kotlin's inline encoding of a Duration, not a count of milliseconds.
   */
  public final long duration;

  public RuntimeEstimate(long duration) {
    this.duration = duration;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof RuntimeEstimate && ((RuntimeEstimate) o).duration == duration;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(duration);
  }

  @Override
  public String toString() {
    return "RuntimeEstimate(" + duration + ")";
  }
}
