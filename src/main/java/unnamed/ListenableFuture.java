package unnamed;

/**
 * A future that runs listeners once it completes. It extends the type the coroutine bridge knows,
 * so {@code await()} applies to it.
 */
public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {}
