/*
 * Holds a registry, a key and a contract, and starts the key's activity by passing all three to
 * the registry each time launch is called with an input.
 */
package unnamed;

/** Launcher for one key of an activity result registry. */
public final class RegistryLauncher extends ActivityResultLauncher {
  private final ActivityResultRegistry registry;
  private final String key;
  private final ResultCodec contract;

  public RegistryLauncher(ActivityResultRegistry registry, String key, ResultCodec contract) {
    this.registry = registry;
    this.key = key;
    this.contract = contract;
  }

  @Override
  public void launch(Object input) {
    registry.launch(key, contract, input);
  }
}
