/*
 * The constructor is package-private, so outside code gets an EventInfo through EventInfoBuilder.
 */
package unnamed;

/** What kind of interaction a logged event is. */
public final class EventInfo {
  public final int type;

  EventInfo(int type) {
    this.type = type;
  }
}
