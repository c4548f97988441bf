/*
 * Implementations receive the SourceType alongside each entry and return the entry to keep.
 */
package unnamed;

/** Rewrites a health-stats entry of a given source kind before it is recorded (e.g. hides its name). */
public interface Attributor {
  StatsEntry attribute(SourceType type, StatsEntry entry);
}
