/*
 * An ArrayList-backed list with a freeze switch. Once makeImmutable runs, set, add and remove
 * throw UnsupportedOperationException, while reads keep working. mutableCopyWithCapacity always
 * returns a new, writable list, so a frozen list such as EMPTY is grown by copying it rather than
 * by changing it.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

/** The list behind every repeated field; {@link #EMPTY} is the frozen empty one fields start with. */
public class MessageArrayList<E> extends AbstractList<E>
    implements ProtoIntList<E>, PrimitiveList<E>, MessageList<E>, ObjectList<E>, IntList<E>, RandomAccess {
  public static final MessageArrayList EMPTY = new MessageArrayList<>(0);

  static {
    // Frozen at class load, so any attempt to add to the shared empty list throws instead of
    // changing every field that shares it.
    EMPTY.makeImmutable();
  }

  private final ArrayList<E> items;
  private boolean modifiable = true;

  public MessageArrayList(int capacity) {
    items = new ArrayList<>(capacity);
  }

  @Override
  public boolean isModifiable() {
    return modifiable;
  }

  @Override
  public void makeImmutable() {
    modifiable = false;
  }

  @Override
  public MessageArrayList<E> mutableCopyWithCapacity(int capacity) {
    // The copy is never smaller than needed: capacity 2 with 5 items gives room for 5.
    MessageArrayList<E> copy = new MessageArrayList<>(Math.max(capacity, items.size()));
    copy.items.addAll(items);
    return copy;
  }

  private void ensureModifiable() {
    if (!modifiable) {
      throw new UnsupportedOperationException();
    }
  }

  @Override
  public E get(int index) {
    return items.get(index);
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  public E set(int index, E element) {
    ensureModifiable();
    return items.set(index, element);
  }

  @Override
  public void add(int index, E element) {
    ensureModifiable();
    items.add(index, element);
    modCount++;
  }

  @Override
  public E remove(int index) {
    ensureModifiable();
    modCount++;
    return items.remove(index);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void addInt(int value) {
    // Boxes the int and goes through add(E), which AbstractList sends to add(size(), e), so the
    // freeze check applies here too.
    add((E) Integer.valueOf(value));
  }
}
