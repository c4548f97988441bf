/*
 * Narrows Provider.get to return a ListeningScheduledExecutorService, so bindings get the executor
 * type without a cast.
 */
package unnamed;

/** Optional binding that replaces the default scheduled executor when the app configures one. */
public interface OverrideProvider extends Provider {
  @Override
  ListeningScheduledExecutorService get();
}
