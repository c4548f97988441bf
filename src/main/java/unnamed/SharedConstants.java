/*
 * One absent value under three names. Because all three hold the same instance, a reference check
 * against any of them matches. isPresent is false, get throws IllegalStateException, and or
 * returns the caller's default unchanged.
 */
package unnamed;

/** The binding with no value; one shared instance under the names callers use. */
public final class SharedConstants extends BindingSource {
  public static final SharedConstants ABSENT = new SharedConstants();
  public static final SharedConstants NONE = ABSENT;
  public static final SharedConstants defaults = ABSENT;

  private SharedConstants() {}

  @Override
  public boolean isPresent() {
    return false;
  }

  @Override
  public Object get() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public Object or(Object defaultValue) {
    return defaultValue;
  }
}
