/*
 * Keeps this key's EventHandler as INSTANCE; the private constructor blocks instances.
 */
package unnamed;

/** The handler of event key 200000043 in the app's event pipeline. */
public final class Event43Handler {
  public static final EventHandler INSTANCE = new EventHandler(200000043);

  private Event43Handler() {}
}
