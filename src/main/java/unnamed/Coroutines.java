/*
 * Wraps CoroutineScopeKt.CoroutineScope so Java code can build a scope from a context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Builds coroutine scopes. */
public final class Coroutines {
  private Coroutines() {}

  /** A scope over the context, with a new job unless the context has one. */
  public static CoroutineScope scope(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }
}
