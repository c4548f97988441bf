/*
 * Gives a progress screen both the updates to collect and the notifier for its events.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/** Source of progress updates and the notifier that reports progress UI events back. */
public interface ProgressHost {
  ProgressNotifier getNotifier();

  /** The progress updates, or null when there are none to show. */
  Flow getFlow();
}
