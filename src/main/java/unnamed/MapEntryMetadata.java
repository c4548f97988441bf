/*
 * Immutable holder that pairs each of a map field's wire types, for key and for value, with that
 * side's default value.
 */
package unnamed;

/** The key and value types of a map field, with their defaults. */
public class MapEntryMetadata {
  public final WireFieldType keyType;
  public final Object defaultKey;
  public final WireFieldType valueType;
  public final Object defaultValue;

  public MapEntryMetadata(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
    this.keyType = keyType;
    this.defaultKey = defaultKey;
    this.valueType = valueType;
    this.defaultValue = defaultValue;
  }
}
