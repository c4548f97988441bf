/*
 * isMutable is only a second name for isModifiable, so implementers supply the latter and get
 * both.
 */
package unnamed;

import java.util.List;

/** A repeated field: modifiable while its message is being built, then frozen. */
public interface ProtoList<E> extends List<E> {
  boolean isModifiable();

  default boolean isMutable() {
    return isModifiable();
  }

  void makeImmutable();

  ProtoList<E> mutableCopyWithCapacity(int capacity);
}
