/*
 * Holds the network, choice store and background executor for choices requests, as plain
 * references.
 */
package unnamed;

public final class ChoicesClient {
  public static final Logger2 LOG = new Logger2(ChoicesClient.class);
  public final ChoicesNetwork network;
  public final AppChoicesManager store;
  public final BackgroundExecutor2 backgroundExecutor;

  public ChoicesClient(ChoicesNetwork choicesNetwork, AppChoicesManager choiceStore, BackgroundExecutor2 choicesConfig) {
    // Only the executor is checked; a null network or store is accepted.
    if (choicesConfig == null) {
      throw new NullPointerException();
    }
    this.network = choicesNetwork;
    this.store = choiceStore;
    this.backgroundExecutor = choicesConfig;
  }
}
