/*
 * An AtomicReference gives a three-state flag (null, true, false) that threads can read and swap
 * without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Remembers whether a service was last seen available (null until first checked). */
public final class AvailabilityTracker {
  public final AtomicReference<Boolean> cached = new AtomicReference<>();
}
