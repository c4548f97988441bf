/*
 * Holds a single kind, DEFAULT, for every registered process.
 */
package unnamed;

/** Kind of an app process registered with the process registry. */
public enum ProcessKind {
  DEFAULT
}
