/*
 * Builds a different start-up binding depending on kind. Kind 2 makes a StartupRegistry from an
 * optional flag and a map of phase tasks. Kind 3 wraps a set of uncaught-exception handlers in a
 * start-up task. Other kinds go to MetricService. Inputs are read only inside get, so kinds 2 and
 * 3 build a new object on every call.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/** Start-up bindings of the application graph, chosen by kind. */
public final class SessionFactory implements DelegateProvider {
  private final Provider first;
  private final Provider second;
  private final int kind;

  public SessionFactory(Provider first, Provider second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  public SessionFactory(Provider first, Provider second, int kind, byte[] marker) {
    this(first, second, kind);
  }

  @Override
  public Object get() {
    switch (kind) {
      case 2: {
        // The optional "run on the main thread" setting, and the task of each start-up phase.
        BindingSource checkThread = (BindingSource) ((DelegateFactory) first).instance;
        // checkThread is taken from the delegate's held instance rather than through get, and or
        // supplies false when the source holds no value.
        return new StartupRegistry((Boolean) checkThread.or(Boolean.FALSE), (Map) second.get());
      }
      case 3: {
        Set handlers = (Set) first.get();
        return new UncaughtHandlerInstaller(handlers);
      }
      default:
        // The metrics graph's (AppComponent2) kinds 0 and 1.
        return MetricService.of("SessionFactory " + kind, first, second);
    }
  }

  /** Puts the bound handlers in front of the process's default uncaught-exception handler. */
  static final class UncaughtHandlerInstaller implements StartupTask {
    private final Set handlers;

    UncaughtHandlerInstaller(Set handlers) {
      this.handlers = handlers;
    }

    @Override
    public void run() {
      // With no handlers, the process's default handler is left untouched.
      if (handlers.isEmpty()) {
        return;
      }
      // The earlier default is captured before replacing it, so the new handler can pass the error
      // on after the bound handlers have seen it.
      Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
      Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
        for (Object handler : handlers) {
          ((Thread.UncaughtExceptionHandler) handler).uncaughtException(thread, error);
        }
        // previous is null when no default handler was set, and in that case only the bound
        // handlers see the error.
        if (previous != null) {
          previous.uncaughtException(thread, error);
        }
      });
    }
  }
}
