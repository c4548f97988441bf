package unnamed;

/** Removes a listener registration from the service. */
public final class UnregisterCall {
  // Kind 0, the only one, is the flag-update registration.
  public UnregisterCall(int kind) {}
}
