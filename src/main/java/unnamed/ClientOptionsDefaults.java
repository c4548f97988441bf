/*
 * A private constructor leaves NONE as the only instance.
 */
package unnamed;

/**
 * Options of an API client; NONE is the only one the app uses.
 */
public final class ClientOptionsDefaults {
  public static final ClientOptionsDefaults NONE = new ClientOptionsDefaults();

  private ClientOptionsDefaults() {}
}
