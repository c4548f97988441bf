/*
 * Exposes one shared EventHandler bound to this key through INSTANCE.
 */
package unnamed;

/** The handler of event key 200000017 in the app's event pipeline. */
public final class Event17Handler {
  public static final EventHandler INSTANCE = new EventHandler(200000017);

  private Event17Handler() {}
}
