package unnamed;

/** States of a session run, in order. */
public enum fuf {
  START,
  RUNNING,
  FINISHED
}
