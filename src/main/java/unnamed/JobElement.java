/*
 * Exposes kotlinx's Job.Key as a constant for finding a coroutine's job in its context, and has no
 * instances.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** The context key of a coroutine's job. */
public final class JobElement {
  public static final CoroutineContext.Key<Job> KEY = Job.Key;

  private JobElement() {}
}
