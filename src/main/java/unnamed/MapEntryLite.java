/*
 * Adds nothing to MapEntryMetadata; it only forwards all four arguments to that constructor.
 */
package unnamed;

/** {@link MapEntryMetadata} under the name part of the generated code creates. */
public final class MapEntryLite extends MapEntryMetadata {
  public MapEntryLite(WireFieldType keyType, Object defaultKey, WireFieldType valueType, Object defaultValue) {
    super(keyType, defaultKey, valueType, defaultValue);
  }
}
