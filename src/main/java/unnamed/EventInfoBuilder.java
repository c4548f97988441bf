/*
 * Keeps the type given once and makes a new EventInfo with it on every build call.
 */
package unnamed;

/** Builds an EventInfo of the given interaction type. */
public final class EventInfoBuilder {
  private final int type;

  public EventInfoBuilder(int type) {
    this.type = type;
  }

  public EventInfo build() {
    return new EventInfo(type);
  }
}
