/*
 * Hands back the constructor's object from every get(), null included, without computing or
 * copying anything.
 */
package unnamed;

/** A value computed earlier, handed out as it is. */
public final class MemoizedValue implements InstanceSource {
  private final Object value;

  public MemoizedValue(Object value) {
    this.value = value;
  }

  @Override
  public Object get() {
    return value;
  }
}
