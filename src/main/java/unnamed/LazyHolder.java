/*
 * Forwards get to provider, which must be assigned before the first get or a NullPointerException
 * follows.
 */
package unnamed;

/** Stands for a binding that is built later in the graph (breaks a cycle); bound once. */
public final class LazyHolder implements Provider {
  public Provider provider;

  @Override
  public Object get() {
    return provider.get();
  }
}
