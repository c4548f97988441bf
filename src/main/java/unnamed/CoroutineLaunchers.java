package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Launches blocks in a scope, optionally with extra context (such as a coroutine name). */
public final class CoroutineLaunchers {
  private CoroutineLaunchers() {}

  public static Job launch(CoroutineScope scope, Function2 block) {
    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
  }

  public static Job launchNamed(CoroutineScope scope, CoroutineContext context, Function2 block) {
    return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
  }
}
