/*
 * Descriptors keep identity equality, so FieldSet keys match only the same descriptor object.
 */
package unnamed;

/** The field number and type of an extension. */
public class ExtensionDescriptor {
  public final int number;
  public final FieldType type;

  public ExtensionDescriptor(int number, FieldType type) {
    this.number = number;
    this.type = type;
  }
}
