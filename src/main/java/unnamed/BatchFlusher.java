/*
 * The single-method hook that BatchBuffer implements and BatchTask's non-zero modes call.
 */
package unnamed;

/** Writes out what it has collected so far. */
public interface BatchFlusher {
  void flush();
}
