/*
 * Static bridges to Kotlin runtime calls, so Java-written state machines can check results,
 * intercept continuations and build channels.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Coroutine runtime calls used by hand-written state machines. */
public final class CoroutineSupport {
  private CoroutineSupport() {}

  public static void throwOnFailure(Object result) {
    // Throws the stored exception when the result is a failure value and does nothing for a plain
    // value.
    ResultKt.throwOnFailure(result);
  }

  public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
    // Wraps the continuation with its context's interceptor, such as a dispatcher, so that resumes
    // run there.
    return IntrinsicsKt.intercepted(continuation);
  }

  /**
   * kotlinx's Channel(capacity, onBufferOverflow, onUndeliveredElement) called with Kotlin's
   * default-argument mask: bits 1, 2 and 4 take the default (RENDEZVOUS, SUSPEND, none) in place of
   * the capacity, the overflow (else the BufferOverflow of that ordinal) and the handler given.
   */
  public static Channel<Object> createChannel(
      int capacity, int onBufferOverflow, Function1<Object, Unit> onUndeliveredElement, int defaults) {
    // Example: defaults 3 with handler h gives Channel(RENDEZVOUS, SUSPEND, h). Defaults 0 with
    // overflow 1 uses BufferOverflow.values()[1], and an index outside that array throws.
    return ChannelKt.Channel(
        (defaults & 1) != 0 ? Channel.RENDEZVOUS : capacity,
        (defaults & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[onBufferOverflow],
        (defaults & 4) != 0 ? null : onUndeliveredElement);
  }
}
