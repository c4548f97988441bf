/*
 * On call, runs the work chosen by kind against the target given at construction; kind 3 casts the
 * target to SearchProviderRepository and returns its load result.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Background work by kind. Kind 3: the legacy flow's search-provider load (its result: eligible). */
public final class IdleTask implements Callable<Object> {
  private final Object target;
  private final int kind;

  public IdleTask(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object call() throws Exception {
    if (kind == 3) {
      return ((SearchProviderRepository) target).load();
    }
    // Kind 2, for example, throws "Unknown idle task kind 2".
    throw new IllegalStateException("Unknown idle task kind " + kind);
  }
}
