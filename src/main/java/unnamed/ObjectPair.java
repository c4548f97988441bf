/*
 * Adds no behaviour; both values go straight to ChangeIdPair's constructor.
 */
package unnamed;

/** A pair of values; same as {@link ChangeIdPair}. */
public final class ObjectPair extends ChangeIdPair {
  public ObjectPair(Object first, Object second) {
    super(first, second);
  }
}
