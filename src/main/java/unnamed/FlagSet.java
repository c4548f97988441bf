/*
 * Decides once, at construction, whether onboarding-graph logging is on. Changing the tag's log
 * level later does not update enabled.
 */
package unnamed;

import android.util.Log;

/**
 * Whether the onboarding graph is also logged, deduplicated, under the "OnboardingGraph" tag: on
 * when that tag is loggable at debug level.
 */
public final class FlagSet {
  public final boolean enabled;

  public FlagSet(byte[] marker) {
    this.enabled = Log.isLoggable("OnboardingGraph", Log.DEBUG);
  }
}
