/*
 * A provider that builds a new object on each get and picks the object by kind. Kind 6 gives a
 * start-up task that registers activity-lifecycle callbacks; any other kind gives a named metric
 * service over all six providers. The nested task registers the callbacks of both sets with the
 * application when it runs.
 */
package unnamed;

import android.app.Application;

import java.util.Set;

/** Bindings built from six providers, chosen by kind. */
public final class StateMachine implements DelegateProvider {
  private final Provider p1;
  private final Provider p2;
  private final Provider p3;
  private final Provider p4;
  private final Provider p5;
  private final Provider p6;
  private final int kind;

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.p6 = p6;
    this.kind = kind;
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, float[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, boolean[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, byte[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, int[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, char[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  public StateMachine(Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind, short[] marker) {
    this(p1, p2, p3, p4, p5, p6, kind);
  }

  @Override
  public Object get() {
    // get does not cache, so each call reads the providers again. Wrapping it with
    // SingletonProvider.singleton keeps the first result.
    switch (kind) {
      case 6:
        // The start-up listener that registers the bound activity-lifecycle callbacks.
        return new CallbacksRegistration((Set) p2.get(), (Set) p3.get(), (Application) p5.get());
      default:
        // The metrics graph's (AppComponent2) bindings.
        return MetricService.of("StateMachine " + kind, p1, p2, p3, p4, p5, p6);
    }
  }

  /** Registers each bound activity-lifecycle callback with the application. */
  static final class CallbacksRegistration implements StartupTask {
    private final Set callbacks;
    private final Set moreCallbacks;
    private final Application application;

    /**
     * Keeps the sets and the application as given; the sets are first iterated when run is called.
     */
    CallbacksRegistration(Set callbacks, Set moreCallbacks, Application application) {
      this.callbacks = callbacks;
      this.moreCallbacks = moreCallbacks;
      this.application = application;
    }

    /**
     * Callbacks receive only activity events that happen after registration, so activities created
     * before run are not reported.
     */
    @Override
    public void run() {
      // Each element must be an ActivityLifecycleCallbacks, or the cast throws ClassCastException.
      // The first set registers before the second, and every run registers all of them again.
      for (Object callback : callbacks) {
        application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
      }
      for (Object callback : moreCallbacks) {
        application.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callback);
      }
    }
  }
}
