/*
 * Follows next links from the start node and returns each node itself, with end included as the
 * last one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks the nodes of a {@link ChainList} from {@code start} forward, ending at {@code end}. */
public final class ListIterator implements Iterator<Object> {
  private final ListNode end;
  private ListNode nextNode;

  public ListIterator(ListNode start, ListNode end) {
    this.end = end;
    this.nextNode = start;
  }

  @Override
  public boolean hasNext() {
    return nextNode != null;
  }

  @Override
  public Object next() {
    ListNode result = nextNode;
    if (result == null) {
      throw new NoSuchElementException();
    }
    // The walk also stops at a node with no next link, so for A, B, C, D with end C it yields A,
    // B, C, and with an end never met it stops at the last node.
    nextNode = result == end ? null : result.next;
    return result;
  }
}
