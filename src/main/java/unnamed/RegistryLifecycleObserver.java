/*
 * Ties a registry key to its owner's lifecycle events: a start makes the callback and contract
 * live for the key, a stop pauses it, and a destroy removes the key.
 */
package unnamed;

/** Keeps a registry key's callback active while its owner is started, and frees the key on destroy. */
public final class RegistryLifecycleObserver implements LifecycleListener {
  private final ActivityResultRegistry registry;
  private final String key;
  private final ActivityResultCallback callback;
  private final ResultCodec contract;

  public RegistryLifecycleObserver(
      ActivityResultRegistry registry, String key, ActivityResultCallback callback, ResultCodec contract) {
    this.registry = registry;
    this.key = key;
    this.callback = callback;
    this.contract = contract;
  }

  @Override
  public void onStateChanged(LifecycleProvider owner, LifecycleEvent event) {
    // Between a stop and the next start the key stays registered but inactive; every other event
    // is ignored.
    switch (event) {
      case ON_START:
        registry.setActive(key, callback, contract);
        break;
      case ON_STOP:
        registry.setInactive(key);
        break;
      case ON_DESTROY:
        registry.unregister(key);
        break;
      default:
        break;
    }
  }
}
