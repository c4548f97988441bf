/*
 * A callable whose call always returns null, whatever kind it was built with.
 */
package unnamed;

import java.util.concurrent.Callable;

/** What to run once the user is unlocked before the flag registration goes on: nothing more (kind 4). */
public final class RetryOptions implements Callable<Object> {
  private final int kind;

  public RetryOptions(int kind) {
    this.kind = kind;
  }

  /** The unlock itself is what was awaited; the value is unused. */
  @Override
  public Object call() {
    return null;
  }
}
