/*
 * Holds two untyped values. equals is not overridden, so pairs compare by identity; toString
 * prints "(a, b)".
 */
package unnamed;

/** An immutable pair of two values, read through its fields. */
public class ChangeIdPair {
  public final Object first;
  public final Object second;

  public ChangeIdPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public String toString() {
    return "(" + first + ", " + second + ")";
  }
}
