/*
 * Immutable key and value with mutable neighbour links. Equality and hashing use only the key and
 * value, never the links, and setValue always throws.
 */
package unnamed;

import java.util.Map;

/** An entry of a {@link ChainList}: a key, its value and the links to its neighbours. */
public final class ListNode implements Map.Entry<Object, Object> {
  public final Object key;
  public final Object value;
  public ListNode next;
  public ListNode previous;

  /**
   * Package-private, so only code in this package can make nodes.
   */
  ListNode(Object key, Object value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return key;
  }

  @Override
  public Object getValue() {
    return value;
  }

  /** Entries are read-only. */
  @Override
  public Object setValue(Object value) {
    throw new UnsupportedOperationException("An entry modification is not supported");
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ListNode)) {
      return false;
    }
    ListNode node = (ListNode) other;
    // A node equals only another ListNode, and key and value must be non-null because equals and
    // hashCode call them directly.
    return key.equals(node.key) && value.equals(node.value);
  }

  @Override
  public int hashCode() {
    // The XOR of the two hashes follows the hashing rule of Map.Entry, so equal nodes get equal
    // hashes.
    return key.hashCode() ^ value.hashCode();
  }

  @Override
  public String toString() {
    return key + "=" + value;
  }
}
