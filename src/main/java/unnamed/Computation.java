/*
 * A single-value computation that also works as a Kotlin no-argument function, because invoke just
 * calls compute.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A computation of one value; as a function of no arguments it computes it. */
public interface Computation extends Function0<Object> {
  Object compute();

  @Override
  default Object invoke() {
    return compute();
  }
}
