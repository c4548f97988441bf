/*
 * Wraps a fixed coroutine context as a CoroutineScope; the public field and getCoroutineContext
 * give the same object, and toString prints it in the library's scope style.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope over a context, read directly through {@link #context}. */
public final class ScopeHolder implements CoroutineScope {
  public final CoroutineContext context;

  public ScopeHolder(CoroutineContext context) {
    this.context = context;
  }

  @Override
  public CoroutineContext getCoroutineContext() {
    return context;
  }

  @Override
  public String toString() {
    return "CoroutineScope(coroutineContext=" + context + ")";
  }
}
