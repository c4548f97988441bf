/*
 * Double-checked locking over a volatile field gives lock-free reads after creation. The second
 * null check under the lock makes the supplier run only once while it returns non-null.
 */
package unnamed;

/** Holds the application graph, built once on first request. */
public final class AppComponentManager {
  private final Object lock = new Object();
  private final AppComponentSupplier supplier;
  private volatile Object component;

  public AppComponentManager(AppComponentSupplier supplier) {
    this.supplier = supplier;
  }

  public Object generatedComponent() {
    // A non-null value here is a fully built component, because volatile publication orders its
    // construction before the write.
    if (component == null) {
      synchronized (lock) {
        if (component == null) {
          component = supplier.get();
        }
      }
    }
    return component;
  }
}
