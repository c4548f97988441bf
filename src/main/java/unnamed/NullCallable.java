/*
 * Callable whose call ignores the stored tag and always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {

  private final int tag;

  public NullCallable(int tag) {
    this.tag = tag;
  }

  @Override
  public Object call() {
    return null;
  }

}
