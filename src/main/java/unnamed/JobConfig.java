/*
 * Immutable pair of the thread factory and the override binding source that the pipeline's
 * settings consist of; neither field is checked for null.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

/** Settings of the app's event pipeline: the factory of its threads and the optionally bound override. */
public final class JobConfig {
  public final ThreadFactory threadFactory;
  public final BindingSource override;

  public JobConfig(ThreadFactory threadFactory, BindingSource override) {
    this.threadFactory = threadFactory;
    this.override = override;
  }
}
