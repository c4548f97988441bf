/*
 * Immutable pair of a variant entry and the already converted value of its chosen variant.
 */
package unnamed;

/** A variant entry together with the converted form of its chosen variant. */
public final class ConvertedEntry implements MappedItem {
  public final VariantEntry entry;
  public final Object converted;

  public ConvertedEntry(VariantEntry entry, Object converted) {
    this.entry = entry;
    this.converted = converted;
  }
}
