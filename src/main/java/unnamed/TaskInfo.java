/*
 * Groups the facts about one scheduled task in final fields and checks none of them. Times are
 * held as long millis and as a Duration, next to the launchable node, its source, the user id and
 * the package name.
 */
package unnamed;

import java.time.Duration;

/** What is known of one scheduled onboarding task: when, which node, for which user and package. */
public final class TaskInfo {
  public final long timestamp;
  public final TimedLaunchable node;
  public final TimedLaunchable source;
  /**
   * delayMillis and duration are separate fields, and nothing here keeps them consistent.
   */
  public final long delayMillis;
  public final int userId;
  public final String packageName;
  public final Duration duration;

  public TaskInfo(long timestamp, TimedLaunchable node, TimedLaunchable source, long delayMillis,
      int userId, String packageName, Duration duration) {
    this.timestamp = timestamp;
    this.node = node;
    this.source = source;
    this.delayMillis = delayMillis;
    this.userId = userId;
    this.packageName = packageName;
    this.duration = duration;
  }
}
