/*
 * Builds a binding on every get, chosen by the kind fixed at construction: an event pipeline
 * store, a decorated scheduled thread pool, a handler taken from p4, or a metrics-graph service
 * for any other kind. Nothing is cached, so each call builds or fetches anew, and each kind reads
 * only some of the five providers.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.function.UnaryOperator;

/** Bindings built from five providers, chosen by kind. */
public final class JobProvider implements DelegateProvider {
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final int kind;

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind) {
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.kind = kind;
  }

  /**
   * The marker only selects this overload. Its value is dropped, and the object is the same as one
   * made by the six-argument constructor.
   */
  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, byte[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, char[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, int[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, short[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, boolean[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, float[] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, byte[][] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  public JobProvider(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, int kind, char[][] marker) {
    this(p1, p2, p3, p4, p5, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // The event pipeline: its single-thread executor, the bound handlers and the defaults.
        return new JobStore((Executor) p2.get(), (Set) p3.get(), (Set) p4.get());
      case 1: {
        // The lightweight pool: one thread per processor from the given thread factory, wrapped
        // by each bound decorator.
        ScheduledExecutorService executor = new ScheduledThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(), (ThreadFactory) p1.get());
        for (Object decorator : (Set) p5.get()) {
          // Each decorator wraps the result of the previous one, in the set's iteration order; an
          // empty set leaves the pool as built.
          executor = (ScheduledExecutorService) ((UnaryOperator) decorator).apply(executor);
        }
        return new ScheduledListeningDecorator(executor);
      }
      case 2: {
        // An event handler of the app's pipeline: hands each event to the handlers the router binds
        // its key to (made once its plugins and transport exist).
        p1.get();
        p2.get();
        return (ClearcutLogger) p4.get();
      }
      default:
        // The metrics graph's (AppComponent2) bindings.
        return MetricService.of("JobProvider " + kind, p1, p2, p3, p4, p5);
    }
  }
}
