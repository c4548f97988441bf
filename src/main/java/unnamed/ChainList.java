/*
 * Keeps a singly linked chain of nodes that carry keys, with head, tail and a size count, and
 * iterates them as Map.Entry values for equality, hashing and printing. Every iterator it hands
 * out is also recorded as a weak key in iterators.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class ChainList implements Iterable {
    public final WeakHashMap iterators = new WeakHashMap();
    public ListNode head = null;
    public ListNode tail = null;
    public int size = 0;

    /**
     * Scans linearly from head using each node key's equals. Returns null when no node matches or
     * the chain is empty.
     */
    public final ListNode findNode(Object obj) {
        ListNode listNode = this.head;
        while (listNode != null && !listNode.key.equals(obj)) {
            listNode = listNode.next;
        }
        return listNode;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ChainList)) {
            return false;
        }
        ChainList chainList = (ChainList) obj;
        // Sizes are compared first. Entries are then matched in pairs in order, and a leftover
        // entry on either side makes the lists unequal.
        if (this.size != chainList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = chainList.iterator();
        while (it.hasNext() && it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            if (entry == null && entry2 != null) {
                return false;
            }
            if (entry != null && !entry.equals(entry2)) {
                return false;
            }
        }
        return (it.hasNext() || it2.hasNext()) ? false : true;
    }

    public final int hashCode() {
        // Sums the entry hashes, so the result does not depend on order; an empty list hashes to
        // 0.
        Iterator it = ((Iterable) this).iterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            i += entry.hashCode();
        }
        return i;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        Iterator listIterator = new ListIterator(this.head, this.tail);
        // Registering the iterator as a weak key lets the map drop it once the iterator is
        // garbage-collected.
        this.iterators.put(listIterator, false);
        return listIterator;
    }

    /**
     * Joins each entry's text with ", " inside brackets; an empty list prints "[]".
     */
    public final String toString() {
        StringBuilder append = new StringBuilder("[");
        Iterator it = ((Iterable) this).iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            append.append(entry.toString());
            if (it.hasNext()) {
                append.append(", ");
            }
        }
        append.append("]");
        return append.toString();
    }
}
