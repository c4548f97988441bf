/*
 * Gives the shared empty list, MessageArrayList.EMPTY, under this interface's name.
 */
package unnamed;

/** {@link ProtoList} under the name part of the generated code declares its fields with. */
public interface PrimitiveList<E> extends IntList<E> {
  PrimitiveList EMPTY = MessageArrayList.EMPTY;
}
