/*
 * Stores the starting value given at construction as the next id.
 */
package unnamed;

/** Hands out increasing ids from a starting value. */
public final class IdCounter {
  private int next;

  public IdCounter(int start) {
    this.next = start;
  }
}
