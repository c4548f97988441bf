package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine runtime calls used by hand-written state machines. */
public final class CoroutineSupport {
  private CoroutineSupport() {}

  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    return IntrinsicsKt.intercepted(continuation);
  }
}
