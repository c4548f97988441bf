/*
 * Holds an untyped three-argument block; this class never calls it.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** A flow transform step: its block gets the downstream collector and each emitted value. */
public final class FlowTransformer {
  public final Function3 block;

  public FlowTransformer(Function3 block) {
    this.block = block;
  }
}
