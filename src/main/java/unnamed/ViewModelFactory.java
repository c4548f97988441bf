/*
 * Every path ends in create(Class), which implementations must supply.
 */
package unnamed;

import kotlin.reflect.KClass;

/** Makes the view models of a class; without extras by default, and from a Kotlin class. */
public interface ViewModelFactory {
  ViewModel create(Class cls);

  default ViewModel create(Class cls, CreationExtras extras) {
    return create(cls);
  }

  /**
   * The Kotlin class is turned into its Java class by ViewModels.create.
   */
  default ViewModel create(KClass cls, CreationExtras extras) {
    return ViewModels.create(this, cls, extras);
  }
}
