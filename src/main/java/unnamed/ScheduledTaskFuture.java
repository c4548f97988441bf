package unnamed;

import java.util.concurrent.ScheduledFuture;

/** A scheduled task that is also a listenable future. */
public interface ScheduledTaskFuture<V> extends ScheduledFuture<V>, ListenableFuture<V>, ScheduledHandle {}
