package unnamed;

/**
 * Holds a value that its provider makes when first asked (ClearcutClient: its application
 * context); also holds the onboarding sessions' data store.
 */
public final class SessionStore {
  /** The onboarding sessions' preferences data store (DataStoreHolder reads it). */
  public static final DataStoreDelegate dataStoreDelegate = new DataStoreDelegate("suw_sessions");

  private final LazyProvider provider;

  public SessionStore(LazyProvider provider) {
    this.provider = provider;
  }
}
