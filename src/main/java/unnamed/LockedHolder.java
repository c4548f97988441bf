/*
 * Pairs a worker with a lock object of its own, so each holder has a distinct lock.
 */
package unnamed;

/** A worker run under its lock (CallbackEventTask's default kind). */
public final class LockedHolder {
  public final Object lock = new Object();
  public final Object worker;

  public LockedHolder(Object worker) {
    this.worker = worker;
  }
}
