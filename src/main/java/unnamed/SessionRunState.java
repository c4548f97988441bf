/*
 * Three run states; the declared order gives START ordinal 0 and FINISHED ordinal 2.
 */
package unnamed;

/** States of a session run, in order. */
public enum SessionRunState {
  START,
  RUNNING,
  FINISHED
}
