/*
 * Shares one EventHandler for this key through INSTANCE, built on first use of the class.
 */
package unnamed;

/** The handler of event key 100000047 in the app's event pipeline. */
public final class Event47Handler {
  public static final EventHandler INSTANCE = new EventHandler(100000047);

  private Event47Handler() {}
}
