/*
 * Passes the block and continuation straight to kotlinx coroutineScope, so a Java caller gets the
 * suspend call's result or its suspension marker.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** Runs a block in a child scope that completes when all of its children complete. */
public final class ScopeBuilders {
  private ScopeBuilders() {}

  public static Object coroutineScope(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }
}
