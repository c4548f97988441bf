/*
 * Delegate provider that builds one of two things, depending on kind. Kind 1 builds the background
 * scheduled executor from the bound pool size, thread factory, keep-alive and decorator set. Any
 * other kind hands all ten inputs to MetricService.of. The constructor keeps the four providers
 * that kind 1 reads as separate fields, and stores every provider in the array in argument order.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.function.UnaryOperator;

/** Executors of the graph, chosen by kind. */
public final class NavigationHostFactory implements DelegateProvider {
  private final Provider threads;
  private final Provider poolSize;
  private final Provider keepAlive;
  private final Provider decorators;
  private final Provider[] inputs;
  private final int kind;

  public NavigationHostFactory(Provider threads, Provider scheduler, Provider poolSize, Provider config,
      Provider keepAlive, Provider monitor, Provider p7, Provider p8, Provider registry,
      Provider decorators, int kind) {
    this.threads = threads;
    this.poolSize = poolSize;
    this.keepAlive = keepAlive;
    this.decorators = decorators;
    // The array keeps constructor argument order, and MetricService.of receives the providers in
    // that order.
    this.inputs = new Provider[] {threads, scheduler, poolSize, config, keepAlive, monitor, p7, p8, registry, decorators};
    this.kind = kind;
  }

  public NavigationHostFactory(Provider threads, Provider scheduler, Provider poolSize, Provider config,
      Provider keepAlive, Provider monitor, Provider p7, Provider p8, Provider registry,
      Provider decorators, int kind, byte[] marker) {
    this(threads, scheduler, poolSize, config, keepAlive, monitor, p7, p8, registry, decorators, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 1:
        return backgroundExecutor();
      default:
        // The metrics graph's (AppComponent2) kind 0, over all ten providers.
        return MetricService.of("NavigationHostFactory " + kind, inputs);
    }
  }

  /**
   * The background pool: background-priority threads, as many as the bound size or the processors,
   * idle threads ending after the bound keep-alive, wrapped by each bound decorator.
   */
  private BackgroundExecutor2 backgroundExecutor() {
    // A bound size wins. When none is bound, the size is the processor count but at least 2: for
    // example, 1 processor gives 2 and 8 processors give 8.
    int size = (Integer) ((BindingSource) poolSize.get())
        .or(Math.max(2, Runtime.getRuntime().availableProcessors()));
    // The size becomes the pool's core size, and the bound thread factory creates every pool
    // thread.
    ScheduledThreadPoolExecutor pool = new ScheduledThreadPoolExecutor(size, (ThreadFactory) threads.get());
    BindingSource keepAliveSeconds = (BindingSource) keepAlive.get();
    // Without a bound keep-alive, core threads live as long as the pool. With one, core threads
    // may also time out; the bound value must be positive, because allowCoreThreadTimeOut throws
    // IllegalArgumentException when the keep-alive is zero.
    if (keepAliveSeconds.isPresent()) {
      pool.setKeepAliveTime((Long) keepAliveSeconds.get(), TimeUnit.SECONDS);
      pool.allowCoreThreadTimeOut(true);
    }
    ScheduledExecutorService executor = pool;
    // Each decorator wraps the result of the previous one, in the set's iteration order, so the
    // last one applied is the outermost. An empty set leaves the raw pool.
    for (Object decorator : (Set) decorators.get()) {
      executor = (ScheduledExecutorService) ((UnaryOperator) decorator).apply(executor);
    }
    // The outermost executor is wrapped once more, and that wrapper is what kind 1 returns.
    return new ScheduledListeningDecorator(executor);
  }
}
