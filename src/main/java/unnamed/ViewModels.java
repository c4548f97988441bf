/*
 * Holds static helpers for the factories' default methods.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Helpers of the view model factories. */
public final class ViewModels {
  private ViewModels() {}

  /** Makes the view model of the Kotlin class through the factory's Java-class method. */
  public static ViewModel create(ViewModelFactory factory, KClass cls, CreationExtras extras) {
    // Passes the extras on, so a factory that overrides the two-argument method still receives
    // them.
    return factory.create(JvmClassMappingKt.getJavaClass(cls), extras);
  }

  /** A routed view model cannot be made without its creation extras. */
  public static ViewModel empty() {
    // Always throws, so callers of this path never get a view model.
    throw new IllegalStateException("This view model is made with creation extras only");
  }
}
