package unnamed;

/**
 * The order of these constants fixes their ordinals, so any ordinal-based use depends on it.
 */
public enum ConnectionState {
  UNSPECIFIED,
  CONNECTING,
  WARMING_UP,
  REQUESTING;

  /** The state's number: its position in the order above. */
  public final int code = ordinal();

  static {
    ResultKt.enumEntries(values());
  }
}
