/*
 * When run, applies a function to a lifecycle registry, but only while the weakly held owner has
 * not been collected; the registry itself is held strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

/** Applies one change to a lifecycle registry, unless the registry's owner is gone. */
public final class RegistryRunnable implements Runnable {
  private final Lifecycle registry;
  private final WeakReference<?> ownerRef;
  private final Function1 operation;

  public RegistryRunnable(Lifecycle registry, WeakReference<?> ownerRef, Function1 operation) {
    this.registry = registry;
    this.ownerRef = ownerRef;
    this.operation = operation;
  }

  @Override
  public void run() {
    // The reference is checked when the task runs, not when it is built, so an owner collected
    // while the task waits skips the change.
    if (ownerRef.get() != null) {
      operation.invoke(registry);
    }
  }
}
