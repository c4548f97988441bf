/*
 * Named states that are compared by identity; the protected constructor lets subclasses add
 * further states, and toString gives the name.
 */
package unnamed;

/**
 * State of a request: warming up the connection, then requesting; terminal states end it.
 */
public class RequestState {
  public static final RequestState WARMING_UP = new RequestState("WARMING_UP");
  public static final RequestState REQUESTING = new RequestState("REQUESTING");

  private final String name;

  protected RequestState(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
