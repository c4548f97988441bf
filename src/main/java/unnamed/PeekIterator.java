/*
 * Wraps an iterator with a one-element buffer: while hasPeeked is true, hasNext and next use
 * peekedElement instead of the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

/** An iterator whose next element can be looked at before it is taken. */
public final class PeekIterator implements Iterator<Object> {
  public final Iterator<?> iterator;
  public boolean hasPeeked;
  public Object peekedElement;

  public PeekIterator(Iterator<?> iterator) {
    this.iterator = iterator;
  }

  @Override
  public boolean hasNext() {
    return hasPeeked || iterator.hasNext();
  }

  @Override
  public Object next() {
    if (!hasPeeked) {
      return iterator.next();
    }
    Object result = peekedElement;
    hasPeeked = false;
    // Clearing the reference stops the buffer from keeping the element that was taken.
    peekedElement = null;
    return result;
  }
}
