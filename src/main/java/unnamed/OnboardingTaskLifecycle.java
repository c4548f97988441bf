/*
 * Wraps a Lifecycle for an owner and moves observer registration, removal and event dispatch onto
 * the main looper through a Handler. Each request becomes a RegistryRunnable holding the registry,
 * a weak reference to the owner and the operation, and is queued rather than run at once; a
 * refused post is logged with the action name and dropped. a() reads the registry's current state
 * directly, so it does not reflect requests still waiting in the queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function1;

public final class OnboardingTaskLifecycle {
   public static final int DEFAULT_FLAGS;
   private static final FlagHolder LOG;
   private final Lifecycle lifecycleRegistry;
   private final WeakReference registryRef;
   private final Handler handler;

   public OnboardingTaskLifecycle(LifecycleProvider owner) {
      this.lifecycleRegistry = new Lifecycle(owner);
      this.registryRef = new WeakReference(owner);
      this.handler = new Handler(Looper.getMainLooper());
   }

   // Registry changes are always applied on the main thread.
   private final void postRegistration(String action, Function1 operation) {
      WeakReference ownerRef = this.registryRef;
      RegistryRunnable runnable = new RegistryRunnable(this.lifecycleRegistry, ownerRef, operation);
      // Handler.post returns false when the main looper is exiting, so in that case the request
      // never runs.
      if (!this.handler.post(runnable)) {
         String message = "Failed to post registry runnable: ".concat(action);
         BundleLogger.logError((String)LOG.tag, message);
      }

   }

   public final LifecycleState a() {
      return this.lifecycleRegistry.getCurrentState();
   }

   public final void b(LifecycleListener observer) {
      FlagReader operation = new FlagReader(observer, 13);
      this.postRegistration("addObserver", operation);
   }

   public final void c(LifecycleListener observer) {
      // getClass() makes a null observer fail on the calling thread instead of later on the main
      // thread.
      observer.getClass();
      FlagReader operation = new FlagReader(observer, 14);
      this.postRegistration("removeObserver", operation);
   }

   public final void handleLifecycleEvent(LifecycleEvent event) {
      event.getClass();
      FlagReader operation = new FlagReader(event, 15);
      String action = CustomTabsCallbackBase.wrap(event, "handleLifecycleEvent(", ")");
      this.postRegistration(action, operation);
   }

   static {
      DEFAULT_FLAGS = 0;
      int level = BundleLogger.LOG_LEVEL;
      LOG = new FlagHolder("OnboardingTaskLifecycle");
   }
}
