/*
 * Future callback for one collector run: a successful sample goes to the registry's onSample. A
 * failure is logged as a warning naming the mode, and nothing else happens.
 */
package unnamed;

import android.util.Log;

/** Passes a collector's sample to the registry; a failed sample is only logged. */
public final class CollectorCallback implements FutureCallback {
  private final CollectorRegistry registry;
  private final int mode;

  public CollectorCallback(CollectorRegistry registry, int mode) {
    this.registry = registry;
    this.mode = mode;
  }

  @Override
  public void onSuccess(Object result) {
    registry.onSample(result);
  }

  @Override
  public void onFailure(Throwable t) {
    Log.w("CollectorRegistry", "Metric collection " + mode + " failed", t);
  }
}
