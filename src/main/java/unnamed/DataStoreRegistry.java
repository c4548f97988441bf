/*
 * Holds what data stores are built from: an executor, a logger, a uri transform and a map of
 * variant factories. It also holds a concurrent map of opened stores, which starts empty and can
 * be filled from several threads.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.Executor;

/** The process's data stores: one (store, config) pair per uri, and the variant factories by id. */
public final class DataStoreRegistry {
  public final Executor executor;
  public final EligibilityLogger logger;
  public final IdentityUriTransform uriTransform;
  public final Map factories;
  public final ConcurrentMap stores = new ConcurrentHashMap();

  public DataStoreRegistry(Executor executor, EligibilityLogger logger, IdentityUriTransform uriTransform,
      Map factories) {
    this.executor = executor;
    this.logger = logger;
    this.uriTransform = uriTransform;
    this.factories = factories;
  }
}
