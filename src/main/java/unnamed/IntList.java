/*
 * Adds an append that takes a primitive int to the ProtoList operations.
 */
package unnamed;

/** A repeated int field. */
public interface IntList<E> extends ProtoList<E> {
  void addInt(int value);
}
