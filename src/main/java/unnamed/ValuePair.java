/*
 * Adds no members; fields and behaviour come from ChangeIdPair.
 */
package unnamed;

/** A pair of values; same as {@link ChangeIdPair}. */
public final class ValuePair extends ChangeIdPair {
  public ValuePair(Object first, Object second) {
    super(first, second);
  }
}
