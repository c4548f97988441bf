/*
 * Declaration order sets the ordinals, so reordering changes ordinal() and compareTo results.
 */
package unnamed;

/** Kind of the component a health-stats entry was recorded for. */
public enum SourceType {
  WAKELOCK,
  SYNC,
  JOB,
  SENSOR
}
