/*
 * Holds the single shared EventHandler for this key; nothing can instantiate the class.
 */
package unnamed;

/** The handler of event key 200000013 in the app's event pipeline. */
public final class Event13Handler {
  public static final EventHandler INSTANCE = new EventHandler(200000013);

  private Event13Handler() {}
}
