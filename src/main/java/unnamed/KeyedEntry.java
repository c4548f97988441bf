/*
 * Immutable pair of a field key and the value meant for it; neither is checked for null.
 */
package unnamed;

/** An extension with the value to set it to. */
public class KeyedEntry {
  public final FieldKey extension;
  public final Object value;

  public KeyedEntry(FieldKey extension, Object value) {
    this.extension = extension;
    this.value = value;
  }
}
