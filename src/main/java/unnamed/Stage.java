/*
 * run returns Unit when it finishes, or COROUTINE_SUSPENDED and resumes later through the
 * continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suspending stage of a flow; it completes with Unit or COROUTINE_SUSPENDED. */
public interface Stage {
  Object run(Continuation<? super Unit> continuation);
}
