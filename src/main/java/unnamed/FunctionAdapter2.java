/*
 * Implementations return the FunctionReference they wrap, which is what adapter equality compares.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReference;

/** A functional object that is an adapter for a method; equal adapters refer to the same method. */
public interface FunctionAdapter2 {
  FunctionReference getReference();
}
