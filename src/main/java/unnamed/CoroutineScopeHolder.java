/*
 * Scope coroutine that resumes the given continuation with the block's result. Because
 * childCancelled returns false, a child's failure is not taken up by this scope, so it neither
 * cancels the scope nor spreads to the parent.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** The scope of a supervisor block: a failing child does not cancel it or its parent. */
public final class CoroutineScopeHolder extends ScopeCoroutine<Object> {
  public CoroutineScopeHolder(CoroutineContext context, Continuation<Object> continuation) {
    super(context, continuation);
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }
}
