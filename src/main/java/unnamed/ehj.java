package unnamed;

/** {@link FieldSet} under its short names: {@code m} has, {@code k} gets a field. */
public final class ehj extends FieldSet {
  static final ehj EMPTY = new ehj();

  static {
    EMPTY.mutable = false;
  }

  public boolean m(ExtensionDescriptor descriptor) {
    return hasField(descriptor);
  }

  public Object k(ExtensionDescriptor descriptor) {
    return getField(descriptor);
  }
}
