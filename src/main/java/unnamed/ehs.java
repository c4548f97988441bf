package unnamed;

/** {@link ExtensionDescriptor} under its short name. */
public final class ehs extends ExtensionDescriptor {
  ehs(int number, FieldType type) {
    super(number, type);
  }
}
