/*
 * Static wrappers of kotlinx async. launch adds no context, while launchNamed merges the given
 * context into the scope's. Both schedule the block at once with the default start mode.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

/** Starts blocks in a scope as deferred results, optionally with extra context (such as a coroutine name). */
public final class CoroutineLaunchers {
  private CoroutineLaunchers() {}

  public static Deferred launch(CoroutineScope scope, Function2 block) {
    return BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  /**
   * Example: passing a CoroutineName gives the child that name and keeps the scope's dispatcher
   * and parent job.
   */
  public static Deferred launchNamed(CoroutineScope scope, CoroutineContext context, Function2 block) {
    return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
  }
}
