/*
 * Static Java entry point to kotlinx withContext: the block runs in the given context, and the
 * caller's continuation resumes with the block's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Runs a block in another coroutine context and returns its result. */
public final class CoroutineBuilders {
  private CoroutineBuilders() {}

  public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
    // As with any suspend call from Java, this may return the COROUTINE_SUSPENDED marker instead
    // of the result.
    return BuildersKt.withContext(context, block, continuation);
  }
}
