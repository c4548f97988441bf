/*
 * Subclass of KeyedEntry that adds nothing and only passes both arguments up.
 */
package unnamed;

/** {@link KeyedEntry} under the name part of the callers use. */
public final class KeyedValue extends KeyedEntry {
  public KeyedValue(FieldKey extension, Object value) {
    super(extension, value);
  }
}
