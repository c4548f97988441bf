package unnamed;

/**
 * The order of these constants fixes their ordinals, so any ordinal-based use depends on it.
 */
public enum ConnectionState {
  UNSPECIFIED,
  CONNECTING,
  WARMING_UP,
  REQUESTING;

  static {
    ResultKt.enumEntries(values());
  }
}
