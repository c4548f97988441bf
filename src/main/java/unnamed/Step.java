/*
 * run returns Unit when done, or COROUTINE_SUSPENDED and finishes later through the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suspending step whose body runs once; it completes with Unit or COROUTINE_SUSPENDED. */
public interface Step {
  Object run(Continuation<? super Unit> continuation);
}
