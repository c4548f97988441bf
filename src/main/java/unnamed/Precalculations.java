/*
 * Runtime-retained annotation that wraps one PrecalculationEntry and can be read through
 * reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The data a node receives precalculated: the task computing it and the key it arrives under. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Precalculations {
  PrecalculationEntry entry();
}
