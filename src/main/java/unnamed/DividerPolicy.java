/*
 * Two independent booleans, so a row may have both dividers, either one, or neither.
 */
package unnamed;

/** Tells a list decoration whether a row gets a divider above and below it. */
public interface DividerPolicy {
  boolean hasDividerAbove();

  boolean hasDividerBelow();
}
