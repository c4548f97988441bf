/*
 * Holds either a launched job or a shared state flow. Each constructor sets one field and leaves
 * the other null, so callers tell the cases apart by which one is non-null.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.StateFlow;

/** Keeps a launched job so that its owner can cancel it later. */
public final class JobHandle {
  public final Job job;
  /** A screen's shared state (OnboardingSupplier kind 15), read-only; null for a launched job. */
  public final StateFlow<?> state;

  public JobHandle(Job job) {
    this.job = job;
    this.state = null;
  }

  public JobHandle(SetupStateHolder state) {
    this.job = null;
    this.state = state;
  }
}
