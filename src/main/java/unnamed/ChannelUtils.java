/*
 * Static one-line wrappers over the coroutine library; each passes its arguments straight through
 * and adds no state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.TimeoutKt;

/** Job, channel and timeout helpers of kotlinx-coroutines. */
public final class ChannelUtils {
  private ChannelUtils() {}

  public static String orEmpty(String value) {
    // Null becomes the empty string; any other value is returned unchanged.
    return value == null ? "" : value;
  }

  public static void cancelJob(Job job) {
    // A null cause makes the job use its default CancellationException.
    job.cancel(null);
  }

  public static void cancel(JobHandle handle) {
    handle.job.cancel(null);
  }

  /** Cancels the producer with a CancellationException of the message, caused by {@code cause}. */
  public static void cancel(ProducerChannel producer, String message, Throwable cause) {
    JobKt.cancel(producer, message, cause);
  }

  /** Closes the producer's channel normally. */
  public static boolean closeProducer(ProducerChannel producer) {
    // Returns whatever the producer's close reports, passing no cause.
    return producer.close(null);
  }

  /** Cancels the scope, with the message as the reason (an observer was closed). */
  public static void logClosed(CoroutineScope scope, String message) {
    // Cancels with a null cause, so only the message explains the cancellation.
    CoroutineScopeKt.cancel(scope, message, null);
  }

  /** Runs the block, cancelling it and failing with a timeout after {@code millis}. */
  public static Object withTimeout(long millis, Function2 block, Continuation continuation) {
    // On timeout it throws TimeoutCancellationException. The call may return COROUTINE_SUSPENDED,
    // in which case the result arrives through the continuation.
    return TimeoutKt.withTimeout(millis, block, continuation);
  }
}
