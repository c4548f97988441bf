/*
 * Holds the class loader fixed at construction for later loading.
 */
package unnamed;

/** Loads the extension classes through the given class loader. */
public final class ReflectionLoader {
  public final ClassLoader classLoader;

  public ReflectionLoader(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }
}
