/*
 * A static holder for this key's handler; every caller gets the same INSTANCE.
 */
package unnamed;

/** The handler of event key 200000076 in the app's event pipeline. */
public final class Event76Handler {
  public static final EventHandler INSTANCE = new EventHandler(200000076);

  private Event76Handler() {}
}
