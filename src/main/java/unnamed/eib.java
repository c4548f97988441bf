package unnamed;

/** {@link ProtoList} under its short names: {@code c()} tells whether it may be added to. */
public interface eib<E> extends IntList<E> {
  default boolean c() {
    return isModifiable();
  }
}
