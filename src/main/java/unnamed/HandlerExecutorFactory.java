/*
 * Each get returns a new executor whose execute posts the command to the handler, so commands run
 * later on the handler's thread in the order they were posted.
 */
package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/** Supplies an executor that posts each command to the handler. */
public final class HandlerExecutorFactory implements Supplier<Executor> {
  private final Handler handler;

  public HandlerExecutorFactory(Handler handler, int unusedKind) {
    this.handler = handler;
  }

  @Override
  public Executor get() {
    return handler::post;
  }
}
