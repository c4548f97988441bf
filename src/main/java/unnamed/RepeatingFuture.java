/*
 * Holds only a volatile handle on the next scheduled run, so cancelling threads see the latest
 * one.
 */
package unnamed;

/**
 * Future of a task run again and again with a fixed delay: it completes only when cancelled or
 * failed. {@code pending} is the next scheduled run, cancelled when this future is cancelled.
 */
public final class RepeatingFuture<V> extends AbstractFuture<V> {
  public volatile ScheduledTaskFuture<?> pending;
}
