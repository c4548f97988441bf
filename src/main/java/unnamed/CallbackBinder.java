/*
 * Registration and binding share one map from the registry supplier. bind checks that the listener
 * is in the map, then attaches a wrapper callback on the main executor. The wrapper checks the
 * activity's state only when the result arrives, not when the future is bound.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The legacy flow's future binder: the activity registers its callbacks under ids in onCreate
 * (bindButton), then binds each future it starts to one of them (bind). The future's outcome is
 * delivered to the callback on the main thread, unless the activity is finishing by then.
 */
public final class CallbackBinder {
  private static final Logger2 LOG = new Logger2(CallbackBinder.class);
  private final ActivityController controller;
  private final Executor mainExecutor;
  private final MemoizingSupplier registry;
  private final DefaultFooterConfig config;

  public CallbackBinder(ActivityController controller, FooterButtonFactory mainExecutor,
      MemoizingSupplier registry, DefaultFooterConfig config) {
    this.controller = controller;
    // The executor is fetched once here, so every delivery goes through the same one.
    this.mainExecutor = (Executor) mainExecutor.get();
    this.registry = registry;
    this.config = config;
  }

  @SuppressWarnings("unchecked")
  private Map<Integer, ButtonClickListener> callbacks() {
    return (Map<Integer, ButtonClickListener>) registry.get();
  }

  /** Registers the callback under its id; bind accepts only registered callbacks. */
  public void bindButton(int id, ButtonClickListener listener) {
    // A later call with the same id replaces the earlier listener.
    callbacks().put(id, listener);
  }

  /** Delivers the held future's outcome to the (registered) callback. */
  public void bind(FlagHolder futureHolder, ButtonClickListener listener) {
    // Membership is checked by value with a linear scan. An unregistered listener fails here,
    // before anything is attached to the future.
    if (!callbacks().containsValue(listener)) {
      throw new IllegalStateException("Callback not registered: " + listener);
    }
    // The registered listener must also be a FutureCallback, or this cast throws.
    FutureCallback callback = (FutureCallback) listener;
    WizardUtils.addCallback((ListenableFuture) futureHolder.get(), new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        if (deliverable()) {
          callback.onSuccess(result);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        if (deliverable()) {
          callback.onFailure(t);
        }
      }
    }, mainExecutor);
  }

  private boolean deliverable() {
    // A result is dropped only when the config flag is set and the activity is finishing; either
    // condition alone still lets it through.
    if (config.dropWhenFinishing && controller.activity.isFinishing()) {
      LOG.logDebug("Result dropped: activity finishing");
      return false;
    }
    return true;
  }
}
