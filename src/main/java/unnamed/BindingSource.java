/*
 * Models an optional value; or, orElse and orNull all reduce to the subclass's or, each with a
 * different default.
 */
package unnamed;

/** An optional binding: holds a value ({@link PresentBinding}) or none ({@link SharedConstants#ABSENT}). */
public abstract class BindingSource {
  BindingSource() {}

  public static BindingSource of(Object value) {
    // Calling getClass forces a NullPointerException for a null value, so of never builds a
    // present binding around null.
    value.getClass();
    return new PresentBinding(value);
  }

  public static BindingSource fromNullable(Object value) {
    return value == null ? SharedConstants.ABSENT : new PresentBinding(value);
  }

  public abstract boolean isPresent();

  /** The value; fails when there is none. */
  public abstract Object get();

  public abstract Object or(Object defaultValue);

  public final Object orElse(Object defaultValue) {
    return or(defaultValue);
  }

  public final Object orNull() {
    return or(null);
  }

  /** The function's result on the value, as a binding (absent stays absent). */
  public final BindingSource transform(java.util.function.Function function) {
    // A function that returns null makes of throw NullPointerException here.
    return isPresent() ? of(function.apply(get())) : this;
  }
}
