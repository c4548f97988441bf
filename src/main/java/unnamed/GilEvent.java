/*
 * Pairs an event's info with the element it concerns; both are fixed at construction.
 */
package unnamed;

/** An interaction event of a setup page: what happened and on which visual element. */
public final class GilEvent {
  public final EventInfo info;
  public final ViewElement element;

  public GilEvent(EventInfo info, ViewElement element) {
    this.info = info;
    this.element = element;
  }
}
