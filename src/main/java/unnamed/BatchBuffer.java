/*
 * Gathers events from any thread under its own lock and flushes them to the sink as one list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Log events waiting to be written; flush() hands them to the sink as one batch. */
public final class BatchBuffer implements BatchFlusher {
  private final List<Object> pending = new ArrayList<>();
  private final Consumer<List<Object>> sink;

  public BatchBuffer(Consumer<List<Object>> sink) {
    this.sink = sink;
  }

  public synchronized void add(Object event) {
    pending.add(event);
  }

  public synchronized boolean hasPending() {
    return !pending.isEmpty();
  }

  @Override
  public void flush() {
    List<Object> batch;
    // Copying and clearing under the lock, then calling the sink outside it, lets add continue
    // while the sink works. Events added meanwhile wait for the next flush, and an empty buffer
    // never calls the sink.
    synchronized (this) {
      if (pending.isEmpty()) {
        return;
      }
      batch = new ArrayList<>(pending);
      pending.clear();
    }
    sink.accept(batch);
  }
}
