package unnamed;

/** {@link ExtensionInfo} under its short names: default value {@code b}, descriptor {@code c}. */
public final class eip extends ExtensionInfo {
  public final Object b;
  public final ExtensionDescriptor c;

  eip(Object containingTypeDefaultInstance, Object defaultValue, ExtensionDescriptor descriptor) {
    super(containingTypeDefaultInstance, defaultValue, descriptor);
    this.b = defaultValue;
    this.c = descriptor;
  }

  public Object c(Object stored) {
    return fromFieldSetType(stored);
  }
}
