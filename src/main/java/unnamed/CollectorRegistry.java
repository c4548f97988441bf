/*
 * Holds the set of metric collectors and an executor, hands sample tasks to that executor, and
 * takes in samples, which it only writes to the debug log.
 */
package unnamed;

import android.util.Log;
import java.util.Set;
import java.util.concurrent.Executor;

/** The metric collectors of the app and the executor their samples are handled on. */
public final class CollectorRegistry {
  public final Set<Collector> collectors;
  public final Executor executor;

  public CollectorRegistry(Set<Collector> collectors, Executor executor) {
    this.collectors = collectors;
    this.executor = executor;
  }

  public final void dispatch(SampleTask task) {
    // Runs the task on the executor given at construction; the thread it runs on depends on that
    // executor.
    executor.execute(task);
  }

  /** Receives one sample. */
  final void onSample(Object sample) {
    Log.d("CollectorRegistry", "Metric sample: " + sample);
  }
}
