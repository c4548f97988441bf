/*
 * Adapts a plain ExecutorService so that its submit methods return ListenableFuture.
 * AbstractExecutorService's submit turns each task into a TrustedFutureTask through newTaskFor,
 * passes it to execute, which forwards to the delegate, and then returns that task. Shutdown and
 * termination calls pass straight to the delegate, so the decorator keeps no state beyond it.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/** Makes a plain executor service hand out listenable futures. */
public class ListeningDecorator extends AbstractExecutorService implements ListeningExecutorService {
  private final ExecutorService delegate;

  public ListeningDecorator(ExecutorService delegate) {
    // Fails at construction with NullPointerException when the delegate is null.
    delegate.getClass();
    this.delegate = delegate;
  }

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {
    // Runnables with a fixed result and Callables both become TrustedFutureTask, so every submit
    // goes through that one task type.
    return TrustedFutureTask.create(runnable, value);
  }

  @Override
  protected final <T> RunnableFuture<T> newTaskFor(Callable<T> callable) {
    return new TrustedFutureTask<>(callable);
  }

  @Override
  public final <T> ListenableFuture<T> submit(Callable<T> task) {
    // The cast relies on the task built by newTaskFor being a ListenableFuture; any other task
    // type would throw ClassCastException here.
    return (ListenableFuture<T>) super.submit(task);
  }

  @Override
  public final ListenableFuture<?> submit(Runnable task) {
    return (ListenableFuture<?>) super.submit(task);
  }

  @Override
  public final <T> ListenableFuture<T> submit(Runnable task, T result) {
    return (ListenableFuture<T>) super.submit(task, result);
  }

  @Override
  public final void execute(Runnable command) {
    // All submitted work reaches the delegate through this method; the decorator runs nothing on
    // its own threads.
    delegate.execute(command);
  }

  @Override
  public final void shutdown() {
    delegate.shutdown();
  }

  @Override
  public final List<Runnable> shutdownNow() {
    return delegate.shutdownNow();
  }

  @Override
  public final boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public final boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    return delegate.awaitTermination(timeout, unit);
  }
}
