package unnamed;

/**
 * Holds a value that its provider makes when first asked (ClearcutClient: its application
 * context).
 */
public final class SessionStore {
  private final LazyProvider provider;

  public SessionStore(LazyProvider provider) {
    this.provider = provider;
  }
}
