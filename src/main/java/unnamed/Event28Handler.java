/*
 * INSTANCE is created once, at class load, and bound to this key.
 */
package unnamed;

/** The handler of event key 200000028 in the app's event pipeline. */
public final class Event28Handler {
  public static final EventHandler INSTANCE = new EventHandler(200000028);

  private Event28Handler() {}
}
