/*
 * Wraps one instance fixed at creation, and every get returns that same object.
 */
package unnamed;

/** Provides one instance bound into the graph from outside (a context, a config binding, a map). */
public final class DelegateFactory implements DelegateProvider {
  public final Object instance;

  private DelegateFactory(Object instance) {
    this.instance = instance;
  }

  /**
   * The static create is the only way to build one, because the constructor is private.
   */
  public static DelegateFactory create(Object instance) {
    return new DelegateFactory(instance);
  }

  @Override
  public Object get() {
    return instance;
  }
}
