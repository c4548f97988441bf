/*
 * Static wrapper of kotlinx launch that adds no context and starts the job with the default start
 * mode.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches a block in a scope with the scope's own context. */
public final class CoroutineLauncher {
  private CoroutineLauncher() {}

  public static Job launch(CoroutineScope scope, Function2 block) {
    // EmptyCoroutineContext adds nothing, so the job runs in exactly the scope's context.
    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }
}
