/*
 * Binding that always holds a value: isPresent is true, and get and or both return that value.
 */
package unnamed;

/** A binding that holds a value. */
public final class PresentBinding extends BindingSource {
  public final Object value;

  PresentBinding(Object value) {
    this.value = value;
  }

  @Override
  public boolean isPresent() {
    return true;
  }

  @Override
  public Object get() {
    return value;
  }

  @Override
  public Object or(Object defaultValue) {
    // The default is ignored, since a value is always present.
    return value;
  }

  /** Equal to a binding of an equal value (the data store registry compares configs holding bindings). */
  @Override
  public boolean equals(Object o) {
    // The held value must not be null, because equals and hashCode call methods on it directly.
    return o instanceof PresentBinding && value.equals(((PresentBinding) o).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }
}
