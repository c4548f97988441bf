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
    return value;
  }
}
