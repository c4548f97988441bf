/*
 * Implementations decide per Context; callers get a plain yes or no.
 */
package unnamed;

import android.content.Context;

/** Whether an experiment is on for this app. */
public interface ExperimentChecker {
  boolean isEnabled(Context context);
}
