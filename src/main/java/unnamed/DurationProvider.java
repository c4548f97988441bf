package unnamed;

import java.time.Duration;

/** Provides a {@link Duration}. */
public interface DurationProvider extends NodeIdentity {

  BackgroundLaunchableTag holder = BackgroundLaunchableTag.instance;

  /**
   * Returns the duration.
   */
  Duration getDuration();
}
