/*
 * EMPTY is frozen in the static block, so any setField on it throws UnsupportedOperationException.
 */
package unnamed;

/** The {@link FieldSet} of a message's extensions; {@link #EMPTY} is the frozen empty one messages start with. */
public final class ExtensionFieldSet extends FieldSet {
  static final ExtensionFieldSet EMPTY = new ExtensionFieldSet();

  static {
    EMPTY.mutable = false;
  }
}
