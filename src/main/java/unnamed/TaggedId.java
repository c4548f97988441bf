/*
 * A mutable holder of one int id, whose field stays 0 until it is set.
 */
package unnamed;

/** The visual-element id a view is tagged with. */
public final class TaggedId {
  public int id;
}
